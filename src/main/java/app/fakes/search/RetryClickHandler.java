/*
 * Retry action of the error view: each call pushes 1 into the presenter's queryPublishSubject,
 * where RetryOnNetworkErrorFunction pairs it with a failed search so that the search is
 * resubscribed. No code in this document reads the pushed value.
 */
package app.fakes.search;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickHandler extends Lambda implements Function1 {
    public final FakesSearchFragment fragment;

    @Override
    public Object invoke(Object it) {
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        FakesPresenterBase presenter = this.fragment.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ((FakesSearchPresenter) presenter).queryPublishSubject.onNext(Integer.valueOf(1));
        return Unit.INSTANCE;
    }

    public RetryClickHandler(FakesSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
