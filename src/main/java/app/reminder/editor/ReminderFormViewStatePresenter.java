package app.reminder.editor;

import ru.lorvatix.data.model.ReminderModel;

/**
 * Records each view call as a command so views that attach later get it replayed, then forwards it
 * to views attached now.
 */
public class ReminderFormViewStatePresenter extends com.arellomobile.mvp.viewstate.MvpViewState<ReminderFormView> implements ReminderFormView {

    @Override
    public void goToStep2(ReminderModel result) {
        GoToStep2Command command = new GoToStep2Command(result);

        (a).a(command).a(a.a, command);

        // While c() holds, the command stays only in the queue and no view gets it now.
        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.goToStep2(result);
        }


        (a).a(command).b(a.a, command);
    }

    /**
     * Replayed through the strategy given as the second super argument.
     */
    public class GoToStep2Command extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final ReminderModel reminder;

        public GoToStep2Command(ReminderModel reminder) {
            super("goToStep2", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.reminder = reminder;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((ReminderFormView) view).goToStep2(reminder);
        }
    }


    @Override
    public void showNameError() {

        ShowNameErrorCommand command = new ShowNameErrorCommand();

        (a).a(command).a(a.a, command);

        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.showNameError();
        }


        (a).a(command).b(a.a, command);

    }

    public class ShowNameErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {

        public ShowNameErrorCommand() {
            super("showNameError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((ReminderFormView) view).showNameError();
        }
    }

    @Override
    public void showRequestError() {

        ShowUndefinedErrorCommand command = new ShowUndefinedErrorCommand();

        (a).a(command).a(a.a, command);

        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.showRequestError();
        }


        (a).a(command).b(a.a, command);
    }

    public class ShowUndefinedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowUndefinedErrorCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((ReminderFormView) view).showRequestError();
        }
    }

    @Override
    public void showNoConnectionError() {

        ShowNoInternetErrorCommand command = new ShowNoInternetErrorCommand();

        (a).a(command).a(a.a, command);

        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.showNoConnectionError();
        }


        (a).a(command).b(a.a, command);

    }

    public class ShowNoInternetErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowNoInternetErrorCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((ReminderFormView) view).showNoConnectionError();
        }
    }

    @Override
    public void displayData(ReminderModel reminderModel) {

        DisplayDataCommand command = new DisplayDataCommand(reminderModel);

        (a).a(command).a(a.a, command);

        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.displayData(reminderModel);
        }


        (a).a(command).b(a.a, command);
    }

    /**
     * Uses a different replay strategy class from the other commands in this presenter.
     */
    public class DisplayDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final ReminderModel reminder;

        public DisplayDataCommand(ReminderModel reminder) {
            super("displayData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.reminder = reminder;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((ReminderFormView) view).displayData(reminder);
        }
    }
}
