/*
 * doOnError hook of the Google authorization chain. It records step 1 in the presenter's
 * authState, logs the throwable, and then lets the presenter's handleError show it on the view
 * state.
 */
package app.signin;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class AuthErrorConsumer<T> implements Consumer {
    public final GoogleSignInPresenter presenter;

    public AuthErrorConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        GoogleSignInPresenter googleSignInPresenter = presenter;
        // Set first, so authState already names this step when the error is shown.
        googleSignInPresenter.authState = 1;
        Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        AppExtensionsKt.logError(googleSignInPresenter, "Error while authorizing via Google", th);
        googleSignInPresenter = presenter;
        SignInView view = googleSignInPresenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(view, "viewState");
        googleSignInPresenter.handleError(view, th);
    }
}
