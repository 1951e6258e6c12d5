package app.alert.presenter;

/**
 * View state for {@link AlertMvpView}: records each command with its strategy and forwards it to the attached views.
 */
public class AlertMvpViewState extends v.b.a.o.a_2<AlertMvpView> implements AlertMvpView {
    @Override
    public void hideCurrentIndicator() {
        // Each method follows the same three steps. It records the command through a(...), returns
        // early if c() is true, otherwise calls every view in b, then records the command again
        // through b(...). Keep this order when adding a method.
        HideCurrentIndicatorCommand command = new HideCurrentIndicatorCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        // The command is handed over before any view sees the call, so it stays recorded even when
        // the early return below skips the views.
        beforeCommands.a(command).a(beforeCommands.a, command);
        // On this early return, neither the view loop nor the second recording step runs for this
        // command.
        if (c()) {
            return;
        }
        // The views are called directly with the same arguments, not through command.a(view), so
        // the two paths must be kept in step by hand.
        for (AlertMvpView view : b) {
            view.hideCurrentIndicator();
        }
        // This runs only after every view in b has returned, so an exception thrown by a view
        // skips it.
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showCurrentIndicator() {
        ShowCurrentIndicatorCommand command = new ShowCurrentIndicatorCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.showCurrentIndicator();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void cancelNotification() {
        CancelNotificationCommand command = new CancelNotificationCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.cancelNotification();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void setupViewPagers() {
        SetupViewPagersCommand command = new SetupViewPagersCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.setupViewPagers();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void hideMissedViews() {
        HideMissedViewsCommand command = new HideMissedViewsCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.hideMissedViews();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showErrorUndefined() {
        // The two error commands use strategy v.b.a.o.d.c, while every other command here uses
        // v.b.a.o.d.b. Changing a command's strategy class changes how it is treated once
        // recorded.
        ShowErrorUndefinedCommand command = new ShowErrorUndefinedCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.showErrorUndefined();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showErrorNoInternetConnection() {
        ShowErrorNoInternetConnectionCommand command = new ShowErrorNoInternetConnectionCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.showErrorNoInternetConnection();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void hideTypeButton() {
        HideTypeButtonCommand command = new HideTypeButtonCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.hideTypeButton();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void hideCurrentAlertViews() {
        HideCurrentAlertViewsCommand command = new HideCurrentAlertViewsCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.hideCurrentAlertViews();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void finish() {
        FinishCommand command = new FinishCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.finish();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void setNavigationTextState(boolean missedTextVisible) {
        // The flag is captured in the command so the same value can be replayed later through its
        // a(view) method.
        SetNavigationTextStateCommand command = new SetNavigationTextStateCommand(missedTextVisible);
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.setNavigationTextState(missedTextVisible);
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showMissedViews() {
        ShowMissedViewsCommand command = new ShowMissedViewsCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.showMissedViews();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void hideMissedIndicator() {
        HideMissedIndicatorCommand command = new HideMissedIndicatorCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.hideMissedIndicator();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showMissedIndicator() {
        ShowMissedIndicatorCommand command = new ShowMissedIndicatorCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.showMissedIndicator();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showCurrentAlertViews() {
        ShowCurrentAlertViewsCommand command = new ShowCurrentAlertViewsCommand();
        v.b.a.o.c<AlertMvpView> beforeCommands = a;
        beforeCommands.a(command).a(beforeCommands.a, command);
        if (c()) {
            return;
        }
        for (AlertMvpView view : b) {
            view.showCurrentAlertViews();
        }
        v.b.a.o.c<AlertMvpView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    /**
     * Each nested command pairs the view method name with a strategy class, and its a(view) casts
     * to AlertMvpView and calls that one method. The name string must match the interface method
     * it replays.
     */
    public class ShowErrorNoInternetConnectionCommand extends v.b.a.o.b {
        public ShowErrorNoInternetConnectionCommand() {
            // Uses strategy v.b.a.o.d.c, like ShowErrorUndefinedCommand only.
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).showErrorNoInternetConnection();
        }
    }

    public class ShowErrorUndefinedCommand extends v.b.a.o.b {
        public ShowErrorUndefinedCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).showErrorUndefined();
        }
    }

    public class FinishCommand extends v.b.a.o.b {
        public FinishCommand() {
            // The finish and notification commands are replayed exactly like the display commands.
            // Nothing here stops them from being replayed more than once.
            super("finish", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).finish();
        }
    }

    public class CancelNotificationCommand extends v.b.a.o.b {
        public CancelNotificationCommand() {
            super("cancelNotification", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).cancelNotification();
        }
    }

    public class HideTypeButtonCommand extends v.b.a.o.b {
        public HideTypeButtonCommand() {
            super("hideTypeButton", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).hideTypeButton();
        }
    }

    public class HideMissedViewsCommand extends v.b.a.o.b {
        public HideMissedViewsCommand() {
            super("hideMissedViews", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).hideMissedViews();
        }
    }

    public class ShowMissedViewsCommand extends v.b.a.o.b {
        public ShowMissedViewsCommand() {
            super("showMissedViews", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).showMissedViews();
        }
    }

    public class HideCurrentAlertViewsCommand extends v.b.a.o.b {
        public HideCurrentAlertViewsCommand() {
            super("hideCurrentAlertViews", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).hideCurrentAlertViews();
        }
    }

    public class ShowCurrentAlertViewsCommand extends v.b.a.o.b {
        public ShowCurrentAlertViewsCommand() {
            super("showCurrentAlertViews", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).showCurrentAlertViews();
        }
    }

    public class HideMissedIndicatorCommand extends v.b.a.o.b {
        public HideMissedIndicatorCommand() {
            super("hideMissedIndicator", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).hideMissedIndicator();
        }
    }

    public class ShowMissedIndicatorCommand extends v.b.a.o.b {
        public ShowMissedIndicatorCommand() {
            super("showMissedIndicator", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).showMissedIndicator();
        }
    }

    public class HideCurrentIndicatorCommand extends v.b.a.o.b {
        public HideCurrentIndicatorCommand() {
            super("hideCurrentIndicator", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).hideCurrentIndicator();
        }
    }

    public class ShowCurrentIndicatorCommand extends v.b.a.o.b {
        public ShowCurrentIndicatorCommand() {
            super("showCurrentIndicator", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).showCurrentIndicator();
        }
    }

    public class SetNavigationTextStateCommand extends v.b.a.o.b {
        /**
         * Public and final, so the recorded value cannot change after construction.
         */
        public final boolean missedTextVisible;

        public SetNavigationTextStateCommand(boolean missedTextVisible) {
            // Stores the flag after super, and the replay in a(view) reads this stored copy rather
            // than any later argument.
            super("setNavigationTextState", v.b.a.o.d.b.class);
            this.missedTextVisible = missedTextVisible;
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).setNavigationTextState(missedTextVisible);
        }
    }

    public class SetupViewPagersCommand extends v.b.a.o.b {
        public SetupViewPagersCommand() {
            super("setupViewPagers", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((AlertMvpView) view).setupViewPagers();
        }
    }
}
