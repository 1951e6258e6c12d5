package app.main;

/**
 * Runs on subscribe to show the loading indicator before data arrives.
 */
public final class ShowProgressConsumer<T> implements x.a.v.c {

	public final MainPresenter presenter;

	public ShowProgressConsumer(MainPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void a(Object it) {
		x.a.t.c disposable = (x.a.t.c) it;
		this.presenter.d_3.showLoading(true);
	}
}
