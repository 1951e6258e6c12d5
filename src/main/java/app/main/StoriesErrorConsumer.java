package app.main;

import app.util.AppExtensionsKt;

/**
 * Stories failures are only logged; the view gets no error state.
 */
public final class StoriesErrorConsumer<T> implements x.a.v.c {
	public final MainPresenter presenter;

	public StoriesErrorConsumer(MainPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void a(Object it) {
		Throwable error = (Throwable) it;
		MainPresenter mainPresenter = this.presenter;
		a0.r.c.j.a((Object) error, "it");
		AppExtensionsKt.logError(mainPresenter, "Error while getting list stories", error);
	}
}
