/*
 * View state for the search view. Each show method wraps its call in a command and lets the
 * command store see it before and after. It then forwards the call to each view in b unless c()
 * returns true. Both commands use OneExecutionStateStrategy. showRequestError and
 * showNoConnectionError are routed through these two commands as well.
 */
package app.search;

public class SearchPresenterGroup extends app.base.ui.BaseViewState<SearchView> implements SearchView {

    public class UndefinedErrorCall extends com.arellomobile.mvp.viewstate.ViewCommand {
        public UndefinedErrorCall() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((SearchView) mvpView).showErrorUndefined();
        }
    }

    @Override
    public void showErrorUndefined() {
        UndefinedErrorCall undefinedErrorCall = new UndefinedErrorCall();
        com.arellomobile.mvp.viewstate.ViewCommands<SearchView> viewCommands = mViewCommands;
        viewCommands.beforeApply(undefinedErrorCall);
        // When c() returns true the method returns after beforeApply, so no view is called and
        // afterApply is skipped.
        if (c()) {
            return;
        }
        // Each view gets the call directly, not through the command's apply method.
        for (SearchView view : b) {
            view.showErrorUndefined();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<SearchView> viewCommands2 = mViewCommands;
        viewCommands2.afterApply(undefinedErrorCall);
    }

    public class NoInternetErrorCall extends com.arellomobile.mvp.viewstate.ViewCommand {
        public NoInternetErrorCall() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((SearchView) mvpView).showErrorNoInternetConnection();
        }
    }

    @Override
    public void showErrorNoInternetConnection() {
        NoInternetErrorCall noInternetErrorCall = new NoInternetErrorCall();
        com.arellomobile.mvp.viewstate.ViewCommands<SearchView> viewCommands = mViewCommands;
        viewCommands.beforeApply(noInternetErrorCall);
        if (c()) {
            return;
        }
        for (SearchView view : b) {
            view.showErrorNoInternetConnection();
        }
        com.arellomobile.mvp.viewstate.ViewCommands<SearchView> viewCommands2 = mViewCommands;
        viewCommands2.afterApply(noInternetErrorCall);
    }

    /**
     * Routed through showErrorUndefined, so this call goes through the command store like the
     * others.
     */
    @Override
    public void showRequestError() {
        showErrorUndefined();
    }

    @Override
    public void showNoConnectionError() {
        showErrorNoInternetConnection();
    }

}
