/*
 * Handler for retryWhen in the registration chain. It receives the stream of registration errors
 * and returns what AppExtensionsKt.zipWith builds from that stream and retrySubject; registration
 * is subscribed again each time that result emits.
 */
package app.update.view;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class RegistrationErrorMapper<T, R> implements Function {
   public final UpdatePresenter presenter;

   public Object apply(Object errorStream) {
      Flowable errors = (Flowable)errorStream;
      if (errors == null) {
         Intrinsics.checkParameterIsNotNull(errors, "errors");
         throw null;
      } else {
         return AppExtensionsKt.zipWith(errors, this.presenter.retrySubject, 1);
      }
   }

   public RegistrationErrorMapper(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
