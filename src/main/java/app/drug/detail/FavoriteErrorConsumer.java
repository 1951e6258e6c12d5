package app.drug.detail;

import app.util.AppExtensionsKt;

public final class FavoriteErrorConsumer<T> implements x.a.v.c {

	public final DrugDetailPresenter presenter;
	
	public FavoriteErrorConsumer(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	/**
	 * Restores the last known favorite flag, logs the failure, then tells the view the request
	 * failed.
	 */
	@Override
    public void a(Object o) {
        Throwable it = (Throwable) o;
        DrugDetailPresenter.setLoading(presenter, false);
        presenter.d_3.showFavoriteStatus(presenter.getDrug().getFavorite());
        DrugDetailPresenter drugDetailPresenter = presenter;
        a0.r.c.j.a((Object) it, "it");
        AppExtensionsKt.logError(drugDetailPresenter, "Error while updating favorite status", it);
        presenter.d_3.showFavoriteRequestFailed();
    }

}
