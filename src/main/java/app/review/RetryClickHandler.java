/*
 * Kotlin click callback for the error view's retry action. It emits 1 on the presenter's
 * reviewSubject, the signal a failed review post waits for before it resubscribes.
 */
package app.review;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.view.View;

public final class RetryClickHandler extends Lambda implements Function1 {
    public final ReviewStep2Fragment fragment;

    public RetryClickHandler(ReviewStep2Fragment reviewStep2Fragment) {
        super(1);
        this.fragment = reviewStep2Fragment;
    }

    @Override
    public Object invoke(Object o) {
        // A null View fails the Kotlin check. Otherwise the fragment's presenter, which must be a
        // ReviewPresenterImpl for the cast below, receives the retry signal.
        if ((View) o == null) {
            Intrinsics.checkParameterIsNotNull((View) o, "it");
            throw null;
        }
        ((ReviewPresenterImpl) this.fragment.getPresenter()).reviewSubject.onNext(Integer.valueOf(1));
        return Unit.INSTANCE;
    }
}
