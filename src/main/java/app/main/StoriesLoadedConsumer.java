package app.main;

import java.util.List;

/**
 * Passes loaded stories to the view, which appends them.
 */
public final class StoriesLoadedConsumer<T> implements x.a.v.c {
	public final MainPresenter presenter;

	public StoriesLoadedConsumer(MainPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void a(Object it) {
		List list = (List) it;
		MainView viewState = presenter.d_3;
		a0.r.c.j.a(list, "it");
		viewState.setStoriesList(list);
	}
}
