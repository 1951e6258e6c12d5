/*
 * Click handler for a retry action, written as a Kotlin one-argument function: invoke takes the
 * clicked View, rejects null, runs the RetryAction's callback when one is set and returns Unit.
 */
package app.analogs.view;

import android.view.View;
import app.analogs.model.RetryAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionClickListener extends Lambda implements Function1 {

    public final RetryAction action;

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "it");
            throw null;
        }

        Function0<Unit> callback = action.callback;
        // A RetryAction built with a null callback makes the click do nothing.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public ActionClickListener(RetryAction action) {
        super(1);

        this.action = action;
    }
}
