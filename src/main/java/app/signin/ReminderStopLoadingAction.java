/*
 * Action that calls showLoading(false) on the presenter's view state, which hides the indicator.
 */
package app.signin;

import io.reactivex.functions.Action;

public final class ReminderStopLoadingAction implements Action {
    public final GoogleSignInPresenter presenter;

    public ReminderStopLoadingAction(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void run() {
        SignInView view = presenter.getViewState();
        view.showLoading(false);
    }
}
