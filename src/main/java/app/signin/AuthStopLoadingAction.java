/*
 * Action that hides the loading indicator by calling showLoading(false) on the presenter's view
 * state.
 */
package app.signin;

import io.reactivex.functions.Action;

public final class AuthStopLoadingAction implements Action {
    public final GoogleSignInPresenter presenter;

    public AuthStopLoadingAction(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void run() {
        SignInView view = presenter.getViewState();
        view.showLoading(false);
    }
}
