package app.update.view;

/**
 * Turns the loading indicator on when the subscription starts.
 */
public final class LoadingStartConsumer<T> implements x.a.v.c {
   public final UpdatePresenter presenter;

   public void a(Object disposable) {
      this.presenter.d_3.showLoading(true);
   }

   public LoadingStartConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
