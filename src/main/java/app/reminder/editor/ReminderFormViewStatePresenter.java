package app.reminder.editor;

import ru.lorvatix.data.model.ReminderModel;

/**
 * Records each view call as a command so views that attach later get it replayed, then forwards it
 * to views attached now.
 */
public class ReminderFormViewStatePresenter extends v.b.a.o.a_2<ReminderFormView> implements ReminderFormView {

    @Override
    public void goToStep2(ReminderModel result) {
        GoToStep2Command command = new GoToStep2Command(result);

        (a).a(command).a(a.a, command);

        // While c() holds, the command stays only in the queue and no view gets it now.
        if (c()) {
            return;
        }

        for (ReminderFormView view : b) {
            view.goToStep2(result);
        }


        (a).a(command).b(a.a, command);
    }

    /**
     * Replayed through the strategy given as the second super argument.
     */
    public class GoToStep2Command extends v.b.a.o.b {
        public final ReminderModel reminder;

        public GoToStep2Command(ReminderModel reminder) {
            super("goToStep2", v.b.a.o.d.c.class);
            this.reminder = reminder;
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReminderFormView) view).goToStep2(reminder);
        }
    }


    @Override
    public void showNameError() {

        ShowNameErrorCommand command = new ShowNameErrorCommand();

        (a).a(command).a(a.a, command);

        if (c()) {
            return;
        }

        for (ReminderFormView view : b) {
            view.showNameError();
        }


        (a).a(command).b(a.a, command);

    }

    public class ShowNameErrorCommand extends v.b.a.o.b {

        public ShowNameErrorCommand() {
            super("showNameError", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReminderFormView) view).showNameError();
        }
    }

    @Override
    public void showRequestError() {

        ShowUndefinedErrorCommand command = new ShowUndefinedErrorCommand();

        (a).a(command).a(a.a, command);

        if (c()) {
            return;
        }

        for (ReminderFormView view : b) {
            view.showRequestError();
        }


        (a).a(command).b(a.a, command);
    }

    public class ShowUndefinedErrorCommand extends v.b.a.o.b {
        public ShowUndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReminderFormView) view).showRequestError();
        }
    }

    @Override
    public void showNoConnectionError() {

        ShowNoInternetErrorCommand command = new ShowNoInternetErrorCommand();

        (a).a(command).a(a.a, command);

        if (c()) {
            return;
        }

        for (ReminderFormView view : b) {
            view.showNoConnectionError();
        }


        (a).a(command).b(a.a, command);

    }

    public class ShowNoInternetErrorCommand extends v.b.a.o.b {
        public ShowNoInternetErrorCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReminderFormView) view).showNoConnectionError();
        }
    }

    @Override
    public void displayData(ReminderModel reminderModel) {

        DisplayDataCommand command = new DisplayDataCommand(reminderModel);

        (a).a(command).a(a.a, command);

        if (c()) {
            return;
        }

        for (ReminderFormView view : b) {
            view.displayData(reminderModel);
        }


        (a).a(command).b(a.a, command);
    }

    /**
     * Uses a different replay strategy class from the other commands in this presenter.
     */
    public class DisplayDataCommand extends v.b.a.o.b {
        public final ReminderModel reminder;

        public DisplayDataCommand(ReminderModel reminder) {
            super("displayData", v.b.a.o.d.b.class);
            this.reminder = reminder;
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReminderFormView) view).displayData(reminder);
        }
    }
}
