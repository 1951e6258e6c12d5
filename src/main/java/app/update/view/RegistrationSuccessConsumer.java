/*
 * On a successful registration, ignores the returned user and continues with routeFromStart, which
 * picks onboarding or the main screen.
 */
package app.update.view;

import io.reactivex.functions.Consumer;

public final class RegistrationSuccessConsumer<T> implements Consumer {
   public final UpdatePresenter presenter;

   public void accept(Object user) {
      this.presenter.routeFromStart();
   }

   public RegistrationSuccessConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
