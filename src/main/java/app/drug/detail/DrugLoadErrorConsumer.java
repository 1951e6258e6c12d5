/*
 * Runs on every failed attempt of loadDrugDetails, before retryWhen: logs the throwable and passes
 * it with d_3 to the presenter's handleError; the Kotlin checks throw if either is null.
 */
package app.drug.detail;
import io.reactivex.functions.Consumer;

import app.util.AppExtensionsKt;

public final class DrugLoadErrorConsumer<T> implements Consumer {
	public final DrugDetailPresenter presenter;


	public DrugLoadErrorConsumer(DrugDetailPresenter parPresenter) {
		this.presenter = parPresenter;
	}

	@Override
	public void accept(Object o) {
		Throwable it = (Throwable) o;
		DrugDetailView viewState = presenter.d_3;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
		AppExtensionsKt.logError(presenter, "Error while getting drug info", it);
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
		presenter.handleError(viewState, it);
	}
}
