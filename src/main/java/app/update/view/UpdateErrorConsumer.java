/*
 * Handles a failed version check by logging it and moving on to prepareContent, the same step a
 * non-critical priority leads to, so start-up does not stop here.
 */
package app.update.view;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class UpdateErrorConsumer<T> implements Consumer {
   public final UpdatePresenter presenter;

   public void accept(Object throwable) {
      Throwable error = (Throwable)throwable;
      Intrinsics.checkExpressionValueIsNotNull((Object)error, "it");
      AppExtensionsKt.logError(this.presenter, "Error while checking app version code", error);
      this.presenter.prepareContent();
   }

   public UpdateErrorConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
