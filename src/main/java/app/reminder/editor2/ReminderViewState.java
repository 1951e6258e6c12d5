/*
 * Moxy view state for ReminderView. Each view call is wrapped in a ViewCommand, recorded in
 * mViewCommands and forwarded to every attached view in mViews. All five commands use
 * OneExecutionStateStrategy, so each command is delivered once. When no view is attached, the call
 * is only recorded, and Moxy can replay it when a view attaches. Presenters reach these methods
 * through their viewState; for example, TaskStatusChangedConsumer calls onTaskStatusChanged.
 */
package app.reminder.editor2;

public class ReminderViewState extends app.base.ui.BaseViewState<ReminderView> implements ReminderView {

    /**
     * Replays showNoConnectionError, a BaseMvpView method, on a view that attaches later.
     */
    public class NoInternetErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        @Override
        public void apply(com.arellomobile.mvp.MvpView i) {
            ((ReminderView) i).showNoConnectionError();
        }

        public NoInternetErrorCommand() {
            // The tag names the view method, and the strategy decides how long the command stays
            // queued.
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }
    }

    public class ReminderDeletedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        @Override
        public void apply(com.arellomobile.mvp.MvpView i) {
            ((ReminderView) i).onReminderDeleted();
        }

        public ReminderDeletedCommand() {
            super("onReminderDeleted", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }
    }

    public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        /**
         * The flag is stored so a replay shows the same loading state, whether true or false.
         */
        public final boolean loading;

        public ShowLoadingCommand(boolean z) {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.loading = z;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView i) {
            ((ReminderView) i).showLoading(this.loading);
        }
    }

    /**
     * Replays onTaskStatusChanged; like the deletion and error commands, it carries no data.
     */
    public class TaskStatusChangedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        @Override
        public void apply(com.arellomobile.mvp.MvpView i) {
            ((ReminderView) i).onTaskStatusChanged();
        }

        public TaskStatusChangedCommand() {
            super("onTaskStatusChanged", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }
    }

    /**
     * Replays showRequestError on a view that attaches later.
     */
    public class UndefinedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        @Override
        public void apply(com.arellomobile.mvp.MvpView i) {
            ((ReminderView) i).showRequestError();
        }

        public UndefinedErrorCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }
    }

    @Override // app.reminder.editor2.ReminderView
    public void showLoading(boolean z) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(z);
        // beforeApply comes first so the strategy records the command even when no view is
        // attached; every method in this class follows this order.
        this.mViewCommands.beforeApply(showLoadingCommand);
        // When hasNotView() is true, the command only stays queued and afterApply is skipped.
        if (!hasNotView()) {
            for (ReminderView view : this.mViews) {
                view.showLoading(z);
            }
            // afterApply runs only after real delivery; for a one-time strategy this is where the
            // command leaves the queue.
            this.mViewCommands.afterApply(showLoadingCommand);
        }
    }

    @Override // app.base.ui.BaseMvpView
    public void showNoConnectionError() {
        NoInternetErrorCommand noInternetErrorCommand = new NoInternetErrorCommand();
        this.mViewCommands.beforeApply(noInternetErrorCommand);
        if (!hasNotView()) {
            for (ReminderView view : this.mViews) {
                view.showNoConnectionError();
            }
            this.mViewCommands.afterApply(noInternetErrorCommand);
        }
    }

    @Override // app.reminder.editor2.ReminderView
    public void onReminderDeleted() {
        // Each call creates a new command, so two deletions made while no view is attached leave
        // two queued commands.
        ReminderDeletedCommand reminderDeletedCommand = new ReminderDeletedCommand();
        this.mViewCommands.beforeApply(reminderDeletedCommand);
        if (!hasNotView()) {
            for (ReminderView view : this.mViews) {
                view.onReminderDeleted();
            }
            this.mViewCommands.afterApply(reminderDeletedCommand);
        }
    }

    @Override // app.reminder.editor2.ReminderView
    public void onTaskStatusChanged() {
        TaskStatusChangedCommand taskStatusChangedCommand = new TaskStatusChangedCommand();
        this.mViewCommands.beforeApply(taskStatusChangedCommand);
        if (!hasNotView()) {
            for (ReminderView view : this.mViews) {
                view.onTaskStatusChanged();
            }
            this.mViewCommands.afterApply(taskStatusChangedCommand);
        }
    }

    @Override // app.base.ui.BaseMvpView
    public void showRequestError() {
        UndefinedErrorCommand undefinedErrorCommand = new UndefinedErrorCommand();
        this.mViewCommands.beforeApply(undefinedErrorCommand);
        if (!hasNotView()) {
            for (ReminderView view : this.mViews) {
                view.showRequestError();
            }
            this.mViewCommands.afterApply(undefinedErrorCommand);
        }
    }

}
