/*
 * Sits between the form presenter and its views under Moxy: every view call is recorded as a
 * command and forwarded to each attached view. Each method follows the same order. It builds the
 * command, lets mViewCommands.beforeApply queue it by its strategy, stops if no view is attached,
 * calls every view, then calls afterApply. Because the command is queued before the attach check,
 * a call made while no view is attached is kept for replay.
 */
package app.reminder.editor;

import ru.lorvatix.data.model.ReminderModel;

public class ReminderFormViewStatePresenter extends com.arellomobile.mvp.viewstate.MvpViewState<ReminderFormView> implements ReminderFormView {

    @Override
    public void goToStep2(ReminderModel result) {
        GoToStep2Command command = new GoToStep2Command(result);

        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // With several attached views, each receives the same reminder object.
        for (ReminderFormView view : mViews) {
            view.goToStep2(result);
        }


        mViewCommands.afterApply(command);
    }

    public class GoToStep2Command extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final ReminderModel reminder;

        public GoToStep2Command(ReminderModel reminder) {
            // The first argument is the command's tag. OneExecutionStateStrategy drops the command
            // after it has been applied once, so a view that attaches later does not open step two
            // again.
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

        // Carries no data, so every replayed instance looks the same.
        ShowNameErrorCommand command = new ShowNameErrorCommand();

        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.showNameError();
        }


        mViewCommands.afterApply(command);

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

        // Its tag is showErrorUndefined, while the method it replays is showRequestError.
        ShowUndefinedErrorCommand command = new ShowUndefinedErrorCommand();

        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.showRequestError();
        }


        mViewCommands.afterApply(command);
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

        // Like the other error commands, it runs once and is not replayed after that.
        ShowNoInternetErrorCommand command = new ShowNoInternetErrorCommand();

        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.showNoConnectionError();
        }


        mViewCommands.afterApply(command);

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

        // The model is held in the command so that a replay shows the same reminder.
        DisplayDataCommand command = new DisplayDataCommand(reminderModel);

        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ReminderFormView view : mViews) {
            view.displayData(reminderModel);
        }


        mViewCommands.afterApply(command);
    }

    public class DisplayDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final ReminderModel reminder;

        public DisplayDataCommand(ReminderModel reminder) {
            // AddToEndStrategy keeps the command in the queue, so each view that attaches later
            // gets the data again. Repeated calls add entries rather than replacing earlier ones.
            super("displayData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.reminder = reminder;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((ReminderFormView) view).displayData(reminder);
        }
    }

    @Override
    public void showError(String message) {
        // The message is held in the command so that a replay shows the same text.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReminderFormView view : mViews) {
            view.showError(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Typed to ReminderFormView, so apply needs no cast, unlike the commands above.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ReminderFormView> {
        public final String message;

        public ShowErrorMessageCommand(String message) {
            super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ReminderFormView view) {
            view.showError(message);
        }
    }
}
