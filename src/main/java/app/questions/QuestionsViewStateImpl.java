package app.questions;

/**
 * Queues each view call as a command and replays it to attached views, so views that attach later
 * still get the state.
 */
public class QuestionsViewStateImpl extends com.arellomobile.mvp.viewstate.MvpViewState<QuestionsView> implements QuestionsView {

    public class DisplayQuestionsCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public DisplayQuestionsCommand() {
            // Each command is registered with the same strategy class; that class decides whether
            // it is kept or replaced.
            super("displayQuestions", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((QuestionsView) view).displayQuestions();
        }
    }

    public class DisplayDoneMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final String message;

        public DisplayDoneMessageCommand(String message) {
            super("displayDoneMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((QuestionsView) view).showDoneMessage(this.message);
        }
    }

    public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((QuestionsView) view).showLoading(this.loading);
        }
    }

    public class ShowErrorNoInternetCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowErrorNoInternetCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((QuestionsView) view).showNoConnectionError();
        }
    }

    public class ShowErrorUndefinedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowErrorUndefinedCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((QuestionsView) view).showRequestError();
        }
    }

    public class ShowErrorValidationCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowErrorValidationCommand() {
            super("showErrorValidation", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((QuestionsView) view).showValidationError();
        }
    }

    @Override
    public void displayQuestions() {
        DisplayQuestionsCommand displayQuestionsCommand = new DisplayQuestionsCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands = this.mViewCommands;
        // Records the command first so a detached view can receive it later.
        viewCommands.beforeApply(displayQuestionsCommand);
        // When c() is true the command is only queued; otherwise it is sent to every attached view
        // now.
        if (!hasNotView()) {
            for (QuestionsView view : mViews) {
                view.displayQuestions();
            }
            com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands2 = this.mViewCommands;
            // Runs after delivery, letting the strategy drop or keep the command.
            viewCommands2.afterApply(displayQuestionsCommand);
        }
    }

    @Override
    public void showValidationError() {
        ShowErrorValidationCommand showErrorValidationCommand = new ShowErrorValidationCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(showErrorValidationCommand);
        if (!hasNotView()) {
            for (QuestionsView view : mViews) {
                view.showValidationError();
            }
            com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands2 = this.mViewCommands;
            viewCommands2.afterApply(showErrorValidationCommand);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // A new command for each call; the flag is captured in it and replayed later.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            for (QuestionsView view : mViews) {
                view.showLoading(show);
            }
            com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands2 = this.mViewCommands;
            viewCommands2.afterApply(showLoadingCommand);
        }
    }

    @Override
    public void showNoConnectionError() {
        ShowErrorNoInternetCommand showErrorNoInternetCommand = new ShowErrorNoInternetCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(showErrorNoInternetCommand);
        if (!hasNotView()) {
            for (QuestionsView view : mViews) {
                view.showNoConnectionError();
            }
            com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands2 = this.mViewCommands;
            viewCommands2.afterApply(showErrorNoInternetCommand);
        }
    }

    @Override
    public void showDoneMessage(String message) {
        // The message is stored in the command, so replay shows the same text.
        DisplayDoneMessageCommand displayDoneMessageCommand = new DisplayDoneMessageCommand(message);
        com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(displayDoneMessageCommand);
        if (!hasNotView()) {
            for (QuestionsView view : mViews) {
                view.showDoneMessage(message);
            }
            com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands2 = this.mViewCommands;
            viewCommands2.afterApply(displayDoneMessageCommand);
        }
    }

    @Override
    public void showRequestError() {
        ShowErrorUndefinedCommand showErrorUndefinedCommand = new ShowErrorUndefinedCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands = this.mViewCommands;
        viewCommands.beforeApply(showErrorUndefinedCommand);
        if (!hasNotView()) {
            for (QuestionsView view : mViews) {
                view.showRequestError();
            }
            com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> viewCommands2 = this.mViewCommands;
            viewCommands2.afterApply(showErrorUndefinedCommand);
        }
    }

    /**
     * Records showError like the other error calls, so a view attached later still gets the
     * message once.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        com.arellomobile.mvp.viewstate.ViewCommands<QuestionsView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (QuestionsView view : this.mViews) {
            view.showError(message);
        }
        commands.afterApply(command);
    }

    public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final String message;

        public ShowErrorCommand(String message) {
            super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((QuestionsView) view).showError(this.message);
        }
    }
}
