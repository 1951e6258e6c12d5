package app.update.view;

import android.view.View;

import ru.lorvatix.ui.update.CheckUpdateActivity;

/**
 * Retry click handler that pushes the current registration state into the retry subject.
 */
public final class UpdateButtonClickHandler extends a0.r.c.k implements a0.r.b.b {
   public final CheckUpdateActivity activity;

   public Object a(Object clicked) {
      View view = (View)clicked;
      // A null view fails fast, before the presenter is touched.
      if (view == null) {
         a0.r.c.j.a("it");
         throw null;
      } else {
         // The cast requires the activity's presenter to be an UpdatePresenter.
         UpdatePresenter presenter = (UpdatePresenter)this.activity.getPresenter();
         x.a.a0.a_2<Integer> retrySubject = presenter.retrySubject;
         // Emitting into the subject releases one pending registration retry; the value is the
         // state the error handler set.
         retrySubject.b(Integer.valueOf(presenter.registrationState));
         return a0.n.a;
      }
   }

   public UpdateButtonClickHandler(CheckUpdateActivity activity) {
      super(1);
      this.activity = activity;
   }
}
