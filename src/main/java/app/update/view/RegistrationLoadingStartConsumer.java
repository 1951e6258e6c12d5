package app.update.view;

/**
 * Turns the loading indicator on when the registration subscription starts.
 */
public final class RegistrationLoadingStartConsumer<T> implements x.a.v.c {
   public final UpdatePresenter presenter;

   public void a(Object disposable) {
      this.presenter.d_3.showLoading(true);
   }

   public RegistrationLoadingStartConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
