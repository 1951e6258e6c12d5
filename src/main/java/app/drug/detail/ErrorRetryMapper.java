package app.drug.detail;

import app.util.AppExtensionsKt;

public final class ErrorRetryMapper<T, R> implements x.a.v.d {
	public final DrugDetailPresenter presenter;


	public ErrorRetryMapper(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	/**
	 * Pairs each error with the next value from updateSubject, so a retry waits for an update
	 * request.
	 */
	@Override
	public Object apply(Object o) {
		x.a.e errors = (x.a.e) o;
		if (errors != null) {
			return AppExtensionsKt.zipWith(errors, presenter.updateSubject);
		}
		a0.r.c.j.a("errors");
		throw null;
	}
}
