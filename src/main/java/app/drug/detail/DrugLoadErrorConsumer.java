package app.drug.detail;

import app.util.AppExtensionsKt;

public final class DrugLoadErrorConsumer<T> implements x.a.v.c {
	public final DrugDetailPresenter presenter;


	public DrugLoadErrorConsumer(DrugDetailPresenter parPresenter) {
		this.presenter = parPresenter;
	}

	/**
	 * Logs the load failure, then lets the shared error handler pick which error the view shows.
	 */
	@Override
	public void a(Object o) {
		Throwable it = (Throwable) o;
		DrugDetailView viewState = presenter.d_3;
		a0.r.c.j.a((Object) it, "it");
		AppExtensionsKt.logError(presenter, "Error while getting drug info", it);
		a0.r.c.j.a(viewState, "viewState");
		presenter.handleError(viewState, it);
	}
}
