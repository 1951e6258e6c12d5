/*
 * Click handler of the update screen that turns a click into a retry signal. It reads the
 * activity's presenter, which must be an UpdatePresenter, and pushes its current registrationState
 * into retrySubject. Before any registration error that value is -1; after one it is 1.
 */
package app.update.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

import android.view.View;

import ru.lorvatix.ui.update.CheckUpdateActivity;

public final class UpdateButtonClickHandler extends Lambda implements Function1 {
   public final CheckUpdateActivity activity;

   public Object invoke(Object clicked) {
      View view = (View)clicked;
      if (view == null) {
         Intrinsics.checkParameterIsNotNull(view, "it");
         throw null;
      } else {
         UpdatePresenter presenter = (UpdatePresenter)this.activity.getPresenter();
         PublishSubject<Integer> retrySubject = presenter.retrySubject;
         retrySubject.onNext(Integer.valueOf(presenter.registrationState));
         return Unit.INSTANCE;
      }
   }

   public UpdateButtonClickHandler(CheckUpdateActivity activity) {
      super(1);
      this.activity = activity;
   }
}
