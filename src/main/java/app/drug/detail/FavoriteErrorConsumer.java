/*
 * Error callback of the favorite request: clears the loading flag so clicks are accepted again,
 * redraws the favorite state still stored in the cached drug, logs the failure, then calls
 * showFavoriteRequestFailed on d_3.
 */
package app.drug.detail;
import io.reactivex.functions.Consumer;

import app.util.AppExtensionsKt;

public final class FavoriteErrorConsumer<T> implements Consumer {

	public final DrugDetailPresenter presenter;
	
	public FavoriteErrorConsumer(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	@Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        DrugDetailPresenter.setLoading(presenter, false);
        presenter.d_3.showFavoriteStatus(presenter.getDrug().getFavorite());
        DrugDetailPresenter drugDetailPresenter = presenter;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
        AppExtensionsKt.logError(drugDetailPresenter, "Error while updating favorite status", it);
        presenter.d_3.showFavoriteRequestFailed();
    }

}
