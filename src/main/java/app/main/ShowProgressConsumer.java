/*
 * doOnSubscribe hook for the upcoming reminders load: on subscribe it turns the presenter's
 * loading indicator on, paired with HideProgressAction, which turns it off.
 */
package app.main;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ShowProgressConsumer<T> implements Consumer {

	public final MainPresenter presenter;

	public ShowProgressConsumer(MainPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void accept(Object it) {
		Disposable disposable = (Disposable) it;
		this.presenter.getViewState().showLoading(true);
	}
}
