/*
 * Relays the two error callbacks of FakeResultView to attached views through the MVP library's
 * command queue. Each call wraps the callback in a command, lets the queue record it in
 * beforeApply, returns early when c() is true, otherwise calls the same method on every view in b,
 * and then lets the queue process it in afterApply. Both commands use the one-execution strategy,
 * so a command is kept only until it has been applied.
 */
package app.fakes.result;

public class FakeResultViewState extends app.base.ui.BaseViewState<FakeResultView> implements FakeResultView {
    public class ShowErrorUndefinedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {

        public ShowErrorUndefinedCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((FakeResultView) view).showRequestError();
        }
    }

    public FakeResultViewState() {
    }

    @Override
    public void showRequestError() {
        ShowErrorUndefinedCommand command = new ShowErrorUndefinedCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FakeResultView> commands = this.a;
        commands.beforeApply(command);
        // When c() is true no view receives the call now, and the command recorded by beforeApply
        // stays in the queue.
        if (c()) {
            return;
        }
        for (FakeResultView view : this.b) {
            view.showRequestError();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<FakeResultView> commands2 = this.a;
        commands2.afterApply(command);
    }

    public class ShowErrorNoInternetConnectionCommand extends com.arellomobile.mvp.viewstate.ViewCommand {

        public ShowErrorNoInternetConnectionCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((FakeResultView) view).showNoConnectionError();
        }
    }

    @Override
    public void showNoConnectionError() {
        ShowErrorNoInternetConnectionCommand command = new ShowErrorNoInternetConnectionCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FakeResultView> commands = this.a;
        commands.beforeApply(command);
        if (c()) {
            return;
        }
        for (FakeResultView view : this.b) {
            view.showNoConnectionError();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<FakeResultView> commands2 = this.a;
        commands2.afterApply(command);
    }

}
