package app.update.view;

/**
 * A successful registration goes on to routing the same way an existing token does.
 */
public final class RegistrationSuccessConsumer<T> implements x.a.v.c {
   public final UpdatePresenter presenter;

   public void a(Object user) {
      this.presenter.routeFromStart();
   }

   public RegistrationSuccessConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
