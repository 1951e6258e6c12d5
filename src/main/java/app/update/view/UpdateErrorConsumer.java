package app.update.view;

import app.util.AppExtensionsKt;

/**
 * An update check that fails must not block start-up.
 */
public final class UpdateErrorConsumer<T> implements x.a.v.c {
   public final UpdatePresenter presenter;

   public void a(Object throwable) {
      Throwable error = (Throwable)throwable;
      a0.r.c.j.a((Object)error, "it");
      AppExtensionsKt.logError(this.presenter, "Error while checking app version code", error);
      // On an error the flow continues as if the update was not critical.
      this.presenter.prepareContent();
   }

   public UpdateErrorConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
