/*
 * Error hook for reminder reloading. Unlike the authorization and registration hooks, it writes
 * authState only after handleError has run.
 */
package app.signin;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

/** Logs and shows errors of reloading today's reminders. */
public final class ReminderErrorConsumer<T> implements Consumer {
    public final GoogleSignInPresenter presenter;

    public ReminderErrorConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        GoogleSignInPresenter googleSignInPresenter = presenter;
        Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        AppExtensionsKt.logError(googleSignInPresenter, "Error while reloading reminders for today", th);
        googleSignInPresenter = presenter;
        SignInView view = googleSignInPresenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(view, "viewState");
        googleSignInPresenter.handleError(view, th);
        // Set last, so while handleError runs, authState still holds its earlier value, such as -1
        // after a fresh start.
        presenter.authState = 3;
    }
}
