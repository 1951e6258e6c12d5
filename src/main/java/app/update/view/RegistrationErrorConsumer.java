/*
 * Reacts to each failed registration attempt. It sets registrationState to 1, which the update
 * button later pushes into retrySubject, logs the error and lets handleError report it on the view
 * state.
 */
package app.update.view;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class RegistrationErrorConsumer<T> implements Consumer {
   public final UpdatePresenter presenter;

   public void accept(Object throwable) {
      Throwable error = (Throwable)throwable;
      // Set before the error is reported, so a retry click after this error emits 1 instead of the
      // initial -1.
      this.presenter.registrationState = 1;
      Intrinsics.checkExpressionValueIsNotNull((Object)error, "it");
      AppExtensionsKt.logError(this.presenter, "Error while registering user", error);
      UpdateView viewState = this.presenter.getViewState();
      Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
      this.presenter.handleError(viewState, error);
   }

   public RegistrationErrorConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
