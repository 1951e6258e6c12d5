/*
 * Success path of the stories load: it casts the emitted value to a list and passes it to the view
 * state's setStoriesList, which appends it to the stories adapter.
 */
package app.main;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoriesLoadedConsumer<T> implements Consumer {
	public final MainPresenter presenter;

	public StoriesLoadedConsumer(MainPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void accept(Object it) {
		List list = (List) it;
		MainView viewState = presenter.getViewState();
		// A null list fails this check and throws.
		Intrinsics.checkExpressionValueIsNotNull(list, "it");
		viewState.setStoriesList(list);
	}
}
