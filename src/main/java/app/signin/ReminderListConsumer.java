/*
 * Success consumer for the reminder list. It pushes the list to the view through updateAlarms,
 * then invokes the stored sign-in callback with FALSE.
 */
package app.signin;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReminderListConsumer<T> implements Consumer {
    public final GoogleSignInPresenter presenter;

    public ReminderListConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void accept(Object obj) {
        List list2 = (List) obj;
        SignInView view = presenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(list2, "it");
        view.updateAlarms(list2);
        Function1 callback = presenter.signInCallback;
        // Null when no dialog sign-in stored a callback; in that case only the list update
        // happens.
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
