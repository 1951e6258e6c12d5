/*
 * doOnError step of the category load. It logs each failure with a fixed message, then passes the
 * Throwable and the presenter's d_3 view to handleError. It sits upstream of retryWhen, so it runs
 * once for every failed attempt, retries included.
 */
package app.ui.selectdrug;

import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoadErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final DefaultSelectDrugPresenter presenter;

    @Override
    public void accept(Object it) {
        Throwable error = (Throwable) it;
        DefaultSelectDrugPresenter logPresenter = presenter;
        Intrinsics.checkExpressionValueIsNotNull((Object) error, "it");
        AppExtensionsKt.logError(logPresenter, "Error while getting drugs by category", error);
        DefaultSelectDrugPresenter errorPresenter = presenter;
        SelectDrugView viewState = errorPresenter.d_3;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        errorPresenter.handleError(viewState, error);
    }

    public LoadErrorConsumer(DefaultSelectDrugPresenter presenter) {
        this.presenter = presenter;
    }
}
