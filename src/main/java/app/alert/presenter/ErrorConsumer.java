/*
 * Error branch of the alarm load subscription. It casts the emitted value to Throwable, checks
 * that it is non-null and logs it through logError with the presenter as the first argument; the
 * screen state is left unchanged.
 */
package app.alert.presenter;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer<T> implements Consumer<T> {
   public final AlarmPresenterImpl presenter;

   @Override
   public final void accept(T throwable) {
      AlarmPresenterImpl target = this.presenter;
      Throwable error = (Throwable)throwable;
      Intrinsics.checkExpressionValueIsNotNull((Object)error, "it");
      AppExtensionsKt.logError(target, "Error while loading intakes", error);
   }

   public ErrorConsumer(AlarmPresenterImpl presenter) {
      this.presenter = presenter;
   }
}
