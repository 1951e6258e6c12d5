/*
 * Each view method builds a matching ViewCommand and registers it with mViewCommands.beforeApply.
 * If any view is attached, it calls the same method on every attached view and then runs
 * afterApply. The command's strategy class decides what stays recorded. showLoading uses
 * AddToEndSingleStrategy, while the create, update, delete, limit and two error commands use
 * OneExecutionStateStrategy. A replayed command goes through its apply method, which forwards the
 * stored argument to the view.
 */
package app.reminder.editor;

// View state: records each command and forwards it to the attached views.
public class ReminderEditorViewImpl extends app.base.ui.BaseViewState<ReminderEditorView> implements ReminderEditorView {

    /**
     * Under AddToEndSingleStrategy only the newest command tagged "showLoading" is kept, so a view
     * that receives the recorded state gets just the latest loading flag.
     */
    public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        /**
         * Stored so that a replayed command passes the same flag as the original call.
         */
        public final boolean loading;

        public ShowLoadingCommand(boolean z) {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.loading = z;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).showLoading(this.loading);
        }
    }

    @Override
    public void showLoading(boolean z) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(z);
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands = mViewCommands;
        // beforeApply runs before the attached-view check, so the command is recorded even when no
        // view is present.
        mViewCommands.beforeApply(showLoadingCommand);
        // With no view attached, the method returns before afterApply. The strategy's after-apply
        // step is skipped and the command stays recorded.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the direct call with the same argument; apply is not used on
        // this path.
        for (ReminderEditorView showLoading : this.mViews) {
            showLoading.showLoading(z);
        }
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands2 = mViewCommands;
        // afterApply lets the strategy update the recorded commands once the views have run this
        // one.
        viewCommands2.afterApply(showLoadingCommand);
    }

    /**
     * Tagged "showErrorNoInternetConnection" rather than the method name, and the strategy matches
     * on the tag. The one-execution strategy keeps the command only until it has been applied.
     */
    public class ShowNoInternetErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowNoInternetErrorCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).showNoConnectionError();
        }
    }

    @Override
    public void showNoConnectionError() {
        ShowNoInternetErrorCommand showNoInternetErrorCommand = new ShowNoInternetErrorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands = mViewCommands;
        // Same sequence as showLoading: record the command, stop if there is no view, call every
        // view, then let the strategy clear the one-time command.
        mViewCommands.beforeApply(showNoInternetErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (ReminderEditorView showNoConnectionError : this.mViews) {
            showNoConnectionError.showNoConnectionError();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands2 = mViewCommands;
        viewCommands2.afterApply(showNoInternetErrorCommand);
    }

    /**
     * One-time command: afterApply drops it from the recorded commands, so a view that attaches
     * afterwards does not see the deletion again.
     */
    public class OnReminderDeletedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public OnReminderDeletedCommand() {
            super("onReminderDeleted", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).onReminderDeleted();
        }
    }

    @Override
    public void onReminderDeleted() {
        OnReminderDeletedCommand onReminderDeletedCommand = new OnReminderDeletedCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands = mViewCommands;
        mViewCommands.beforeApply(onReminderDeletedCommand);
        if (hasNotView()) {
            return;
        }
        for (ReminderEditorView onReminderDeleted : this.mViews) {
            onReminderDeleted.onReminderDeleted();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands2 = mViewCommands;
        viewCommands2.afterApply(onReminderDeletedCommand);
    }

    /**
     * Update result, with the same one-time handling as the delete command.
     */
    public class OnReminderUpdatedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public OnReminderUpdatedCommand() {
            super("onReminderUpdated", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).onReminderUpdated();
        }
    }

    @Override
    public void onReminderUpdated() {
        OnReminderUpdatedCommand onReminderUpdatedCommand = new OnReminderUpdatedCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands = mViewCommands;
        mViewCommands.beforeApply(onReminderUpdatedCommand);
        if (hasNotView()) {
            return;
        }
        for (ReminderEditorView onReminderUpdated : this.mViews) {
            onReminderUpdated.onReminderUpdated();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands2 = mViewCommands;
        viewCommands2.afterApply(onReminderUpdatedCommand);
    }

    /**
     * Create result, with the same one-time handling; its tag matches the method name.
     */
    public class OnReminderCreatedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public OnReminderCreatedCommand() {
            super("onReminderCreated", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).onReminderCreated();
        }
    }

    @Override
    public void onReminderCreated() {
        // Created results follow the same record-then-forward order as every other method in this
        // class.
        OnReminderCreatedCommand onReminderCreatedCommand = new OnReminderCreatedCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands = mViewCommands;
        mViewCommands.beforeApply(onReminderCreatedCommand);
        if (hasNotView()) {
            return;
        }
        for (ReminderEditorView onReminderCreated : this.mViews) {
            onReminderCreated.onReminderCreated();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands2 = mViewCommands;
        viewCommands2.afterApply(onReminderCreatedCommand);
    }

    /**
     * Limit error, also one-time, so it is shown once instead of on every later attach.
     */
    public class ShowLimitErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowLimitErrorCommand() {
            super("showLimitError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).showLimitError();
        }
    }

    @Override
    public void showLimitError() {
        ShowLimitErrorCommand showLimitErrorCommand = new ShowLimitErrorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands = mViewCommands;
        mViewCommands.beforeApply(showLimitErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (ReminderEditorView showLimitError : this.mViews) {
            showLimitError.showLimitError();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands2 = mViewCommands;
        viewCommands2.afterApply(showLimitErrorCommand);
    }

    /**
     * Tagged "showErrorUndefined", but its apply calls showRequestError, so the tag and the view
     * method differ.
     */
    public class ShowUndefinedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowUndefinedErrorCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).showRequestError();
        }
    }

    @Override
    public void showRequestError() {
        // Builds the one-time command; the remaining steps mirror the other methods.
        ShowUndefinedErrorCommand showUndefinedErrorCommand = new ShowUndefinedErrorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands = mViewCommands;
        mViewCommands.beforeApply(showUndefinedErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (ReminderEditorView showRequestError : this.mViews) {
            showRequestError.showRequestError();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<ReminderEditorView> viewCommands2 = mViewCommands;
        // Last step for request errors: afterApply removes the one-time command once every
        // attached view has shown it.
        viewCommands2.afterApply(showUndefinedErrorCommand);
    }

}
