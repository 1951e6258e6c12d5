/*
 * doOnSubscribe step of loadDrugDetails: calls showLoading(true) on d_3 at every subscription,
 * including each retry.
 */
package app.drug.detail;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer<T> implements Consumer {
	public final DrugDetailPresenter presenter;

	
	public LoadingStartConsumer(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	@Override
	public void accept(Object o) {
		Disposable disposable = (Disposable) o;
		presenter.d_3.showLoading(true);
	}
}
