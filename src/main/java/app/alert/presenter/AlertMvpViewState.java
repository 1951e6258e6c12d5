/*
 * Mirrors every AlertMvpView call into a Moxy view state so that a view which attaches later gets
 * the same screen state. Each public method builds a ViewCommand, hands it to
 * mViewCommands.beforeApply, calls the same method on every view in mViews, and then calls
 * afterApply. The command's strategy decides what happens on replay. AddToEndStrategy commands
 * stay queued and are replayed in call order on every attach. OneExecutionStateStrategy commands
 * (the two error commands) are dropped once they have been delivered. showRequestError and
 * showNoConnectionError are routed onto the error commands, which are recorded under their older
 * names.
 */
package app.alert.presenter;

/**
 * View state for {@link AlertMvpView}: records each command with its strategy and forwards it to the attached views.
 */
public class AlertMvpViewState extends app.base.ui.BaseViewState<AlertMvpView> implements AlertMvpView {
    /**
     * Every forwarding method follows this same order. Recording comes first, so the command is
     * queued even when no view is attached. Live views are called next. afterApply runs last and
     * lets the strategy drop or keep the command once it has been delivered.
     */
    @Override
    public void hideCurrentIndicator() {
        HideCurrentIndicatorCommand command = new HideCurrentIndicatorCommand();
        // mViewCommands comes from the base view state; the local only names it for the
        // beforeApply call.
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        // With no attached view the method returns before afterApply. The command stays in the
        // queue and is applied when the next view attaches.
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.hideCurrentIndicator();
        }
        // afterApply runs only after every attached view has executed the command. For
        // AddToEndStrategy it leaves the queue unchanged.
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Show and hide calls for the current indicator are both appended, never replaced. Replay
     * therefore runs them in call order, and the last one called decides what a reattached view
     * shows.
     */
    @Override
    public void showCurrentIndicator() {
        ShowCurrentIndicatorCommand command = new ShowCurrentIndicatorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.showCurrentIndicator();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Because it uses AddToEndStrategy, a view that attaches after this call also receives
     * cancelNotification during replay.
     */
    @Override
    public void cancelNotification() {
        CancelNotificationCommand command = new CancelNotificationCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.cancelNotification();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Stays queued, so every newly attached view rebuilds its pagers before the commands recorded
     * after this one are replayed.
     */
    @Override
    public void setupViewPagers() {
        SetupViewPagersCommand command = new SetupViewPagersCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.setupViewPagers();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Forms a pair with showMissedViews; the later of the two queued calls wins on replay.
     */
    @Override
    public void hideMissedViews() {
        HideMissedViewsCommand command = new HideMissedViewsCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.hideMissedViews();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * This override is what stops a loop. The interface default for showErrorUndefined calls
     * showRequestError, and this class routes showRequestError back here. Only the real view runs
     * the default: it receives the call below and ends in its own showRequestError.
     */
    @Override
    public void showErrorUndefined() {
        ShowErrorUndefinedCommand command = new ShowErrorUndefinedCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.showErrorUndefined();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Same routing as showErrorUndefined, ending in the view's showNoConnectionError. The command
     * is one-shot, so the error is not shown again after it has been delivered once.
     */
    @Override
    public void showErrorNoInternetConnection() {
        ShowErrorNoInternetConnectionCommand command = new ShowErrorNoInternetConnectionCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.showErrorNoInternetConnection();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * There is no matching show command, so once recorded the button is hidden on every later
     * attach.
     */
    @Override
    public void hideTypeButton() {
        HideTypeButtonCommand command = new HideTypeButtonCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.hideTypeButton();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Forms a pair with showCurrentAlertViews, and both are replayed in call order.
     */
    @Override
    public void hideCurrentAlertViews() {
        HideCurrentAlertViewsCommand command = new HideCurrentAlertViewsCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.hideCurrentAlertViews();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Kept in the queue, so a view attaching after this call is told to finish again during
     * replay.
     */
    @Override
    public void finish() {
        FinishCommand command = new FinishCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.finish();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * The flag is stored in the command, so replay passes each call's own value. For example,
     * calls with true and then false replay in that order and leave the view at false.
     */
    @Override
    public void setNavigationTextState(boolean missedTextVisible) {
        SetNavigationTextStateCommand command = new SetNavigationTextStateCommand(missedTextVisible);
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.setNavigationTextState(missedTextVisible);
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Counterpart of hideMissedViews and recorded the same way.
     */
    @Override
    public void showMissedViews() {
        ShowMissedViewsCommand command = new ShowMissedViewsCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.showMissedViews();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Paired with showMissedIndicator; the last call queued decides the state after replay.
     */
    @Override
    public void hideMissedIndicator() {
        HideMissedIndicatorCommand command = new HideMissedIndicatorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.hideMissedIndicator();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showMissedIndicator() {
        ShowMissedIndicatorCommand command = new ShowMissedIndicatorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.showMissedIndicator();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * Counterpart of hideCurrentAlertViews.
     */
    @Override
    public void showCurrentAlertViews() {
        ShowCurrentAlertViewsCommand command = new ShowCurrentAlertViewsCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> beforeCommands = mViewCommands;
        beforeCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.showCurrentAlertViews();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<AlertMvpView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply. If
     * a view is attached, it sees the error once. If no view is attached, the error waits and is
     * shown on the next attach, then removed.
     */
    public class ShowErrorNoInternetConnectionCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowErrorNoInternetConnectionCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).showErrorNoInternetConnection();
        }
    }

    /**
     * One-shot in the same way as ShowErrorNoInternetConnectionCommand, and reached through
     * showRequestError.
     */
    public class ShowErrorUndefinedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowErrorUndefinedCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).showErrorUndefined();
        }
    }

    /**
     * The first constructor argument is the tag that Moxy uses to identify the command in the
     * queue.
     */
    public class FinishCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public FinishCommand() {
            super("finish", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).finish();
        }
    }

    public class CancelNotificationCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public CancelNotificationCommand() {
            super("cancelNotification", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).cancelNotification();
        }
    }

    public class HideTypeButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public HideTypeButtonCommand() {
            super("hideTypeButton", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).hideTypeButton();
        }
    }

    public class HideMissedViewsCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public HideMissedViewsCommand() {
            super("hideMissedViews", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).hideMissedViews();
        }
    }

    public class ShowMissedViewsCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowMissedViewsCommand() {
            super("showMissedViews", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).showMissedViews();
        }
    }

    public class HideCurrentAlertViewsCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public HideCurrentAlertViewsCommand() {
            super("hideCurrentAlertViews", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).hideCurrentAlertViews();
        }
    }

    public class ShowCurrentAlertViewsCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowCurrentAlertViewsCommand() {
            super("showCurrentAlertViews", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).showCurrentAlertViews();
        }
    }

    public class HideMissedIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public HideMissedIndicatorCommand() {
            super("hideMissedIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).hideMissedIndicator();
        }
    }

    public class ShowMissedIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowMissedIndicatorCommand() {
            super("showMissedIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).showMissedIndicator();
        }
    }

    public class HideCurrentIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public HideCurrentIndicatorCommand() {
            super("hideCurrentIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).hideCurrentIndicator();
        }
    }

    public class ShowCurrentIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowCurrentIndicatorCommand() {
            super("showCurrentIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).showCurrentIndicator();
        }
    }

    /**
     * missedTextVisible is final, so a queued command always replays the value it was created
     * with.
     */
    public class SetNavigationTextStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final boolean missedTextVisible;

        public SetNavigationTextStateCommand(boolean missedTextVisible) {
            super("setNavigationTextState", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.missedTextVisible = missedTextVisible;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).setNavigationTextState(missedTextVisible);
        }
    }

    public class SetupViewPagersCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public SetupViewPagersCommand() {
            super("setupViewPagers", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AlertMvpView) view).setupViewPagers();
        }
    }

    /**
     * Requests from the base view contract are recorded as a ShowErrorUndefinedCommand rather than
     * under this name.
     */
    @Override
    public void showRequestError() {
        showErrorUndefined();
    }

    /**
     * Forwards to the no-connection command, as showRequestError does for the undefined error.
     */
    @Override
    public void showNoConnectionError() {
        showErrorNoInternetConnection();
    }

    /**
     * Uses the same record, deliver and afterApply order as the other methods, but reads
     * mViewCommands directly. The command is kept with AddToEndStrategy.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AlertMvpView view : mViews) {
            view.hideProgress();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The type parameter lets apply take an AlertMvpView directly, so it needs no cast.
     */
    public class HideProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AlertMvpView> {
        public HideProgressCommand() {
            super("hideProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(AlertMvpView view) {
            view.hideProgress();
        }
    }
}
