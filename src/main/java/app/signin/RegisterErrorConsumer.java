/*
 * doOnError hook of the registration chain started by registerAndLoadIntakes. It records step 2 in
 * authState, logs the throwable, and passes it to the presenter's handleError along with its view
 * state.
 */
package app.signin;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class RegisterErrorConsumer<T> implements Consumer {
    public final GoogleSignInPresenter presenter;

    public RegisterErrorConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        GoogleSignInPresenter googleSignInPresenter = presenter;
        googleSignInPresenter.authState = 2;
        // Fails fast with an exception if the chain ever delivers a null throwable.
        Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        AppExtensionsKt.logError(googleSignInPresenter, "Error while registering user", th);
        googleSignInPresenter = presenter;
        SignInView view = googleSignInPresenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(view, "viewState");
        googleSignInPresenter.handleError(view, th);
    }
}
