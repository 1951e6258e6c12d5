package app.drug.detail;

public final class LoadingStartConsumer<T> implements x.a.v.c {
	public final DrugDetailPresenter presenter;

	
	public LoadingStartConsumer(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	/**
	 * Fires on subscription, so the spinner appears before the request starts.
	 */
	@Override
	public void a(Object o) {
		x.a.t.c disposable = (x.a.t.c) o;
		presenter.d_3.showLoading(true);
	}
}
