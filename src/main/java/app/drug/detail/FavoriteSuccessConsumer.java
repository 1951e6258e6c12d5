/*
 * Success callback of the favorite request: clears the loading flag, and when the result is true
 * flips the cached drug's favorite flag and shows it; false leaves the flag as is and redraws it.
 */
package app.drug.detail;
import io.reactivex.functions.Consumer;

public final class FavoriteSuccessConsumer<T> implements Consumer {

    public final DrugDetailPresenter presenter;
	
	public FavoriteSuccessConsumer(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	@Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        DrugDetailPresenter.setLoading(presenter, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "result");
        if (result) {
            // Example: a cached drug with favorite false and result true is stored and shown as
            // true.
            boolean newFavorite = !presenter.getDrug().getFavorite();
            presenter.getDrug().setFavorite(newFavorite);
            presenter.d_3.showFavoriteStatus(newFavorite);
            return;
        }
        presenter.d_3.showFavoriteStatus(presenter.getDrug().getFavorite());
    }
}
