/*
 * retryWhen handler for loadDrugDetails: combines the stream of load errors with updateSubject
 * through zipWith, so a failed load is retried as values arrive on that subject; a null stream
 * throws.
 */
package app.drug.detail;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.util.AppExtensionsKt;

public final class ErrorRetryMapper<T, R> implements Function {
	public final DrugDetailPresenter presenter;


	public ErrorRetryMapper(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	@Override
	public Object apply(Object o) {
		Flowable errors = (Flowable) o;
		if (errors != null) {
			return AppExtensionsKt.zipWith(errors, presenter.updateSubject);
		}
		Intrinsics.checkParameterIsNotNull(errors, "errors");
		throw null;
	}
}
