package app.update.view;

import app.util.AppExtensionsKt;

/**
 * Makes each registration error wait for a value from the retry subject before resubscribing.
 */
public final class RegistrationErrorMapper<T, R> implements x.a.v.d {
   public final UpdatePresenter presenter;

   public Object apply(Object errorStream) {
      x.a.e errors = (x.a.e)errorStream;
      if (errors == null) {
         a0.r.c.j.a("errors");
         throw null;
      } else {
         // Pairs each error with the next retry emission, so one click gives exactly one new
         // attempt.
         return AppExtensionsKt.zipWith(errors, this.presenter.retrySubject, 1);
      }
   }

   public RegistrationErrorMapper(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
