/*
 * Moxy view state that stands between the presenter and the attached FakesView instances. Each
 * method wraps its call in a command and registers it with beforeApply on the queue a. It then
 * forwards the call to every view in b unless c() returns true, and finishes with afterApply. All
 * four commands use OneExecutionStateStrategy, under which Moxy keeps a command until it has been
 * applied once and then drops it, so loading changes, results and errors are not replayed when a
 * view attaches again.
 */
package app.fakes.search;

public class FakesViewState extends app.base.ui.BaseViewState<FakesView> implements FakesView {
    @Override
    public void showLoading(boolean isLoading) {
        ShowLoadingCommand command = new ShowLoadingCommand(isLoading);
        com.arellomobile.mvp.viewstate.ViewCommands<FakesView> commands = this.a;
        commands.beforeApply(command);
        // When c() is true the method returns before afterApply, so the command stays in the queue
        // as beforeApply left it.
        if (this.c()) {
            return;
        }
        for (FakesView view : this.b) {
            view.showLoading(isLoading);
        }
        commands = this.a;
        // afterApply runs only after every view in b has received the call.
        commands.afterApply(command);
    }

    @Override
    public void showNoConnectionError() {
        ShowErrorNoInternetCommand command = new ShowErrorNoInternetCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FakesView> commands = this.a;
        commands.beforeApply(command);
        if (this.c()) {
            return;
        }
        for (FakesView view : this.b) {
            view.showNoConnectionError();
        }
        commands = this.a;
        commands.afterApply(command);
    }

    @Override
    public void displayResultFakeSearch(String nameFakeDrug) {
        // An empty nameFakeDrug is passed on unchanged, and the command keeps it for a later
        // apply.
        DisplayResultCommand command = new DisplayResultCommand(nameFakeDrug);
        com.arellomobile.mvp.viewstate.ViewCommands<FakesView> commands = this.a;
        commands.beforeApply(command);
        if (this.c()) {
            return;
        }
        for (FakesView view : this.b) {
            view.displayResultFakeSearch(nameFakeDrug);
        }
        commands = this.a;
        commands.afterApply(command);
    }

    @Override
    public void showRequestError() {
        // The command is tagged showErrorUndefined, and its apply calls showRequestError.
        ShowErrorUndefinedCommand command = new ShowErrorUndefinedCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FakesView> commands = this.a;
        commands.beforeApply(command);
        if (this.c()) {
            return;
        }
        for (FakesView view : this.b) {
            view.showRequestError();
        }
        commands = this.a;
        commands.afterApply(command);
    }

    public FakesViewState() {
    }

    /**
     * Commands keep their arguments so that apply can deliver the same call to a view later.
     */
    public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((FakesView) view).showLoading(this.loading);
        }
    }

    public class DisplayResultCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final String fakeName;

        public DisplayResultCommand(String fakeName) {
            super("displayResultFakeSearch", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.fakeName = fakeName;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((FakesView) view).displayResultFakeSearch(this.fakeName);
        }
    }

    public class ShowErrorUndefinedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {

        public ShowErrorUndefinedCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((FakesView) view).showRequestError();
        }
    }

    public class ShowErrorNoInternetCommand extends com.arellomobile.mvp.viewstate.ViewCommand {

        public ShowErrorNoInternetCommand() {
            // Tagged showErrorNoInternetConnection and delivered as showNoConnectionError.
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((FakesView) view).showNoConnectionError();
        }
    }

}
