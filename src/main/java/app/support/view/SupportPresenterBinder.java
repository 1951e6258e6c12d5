package app.support.view;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.support.SupportActivity;

import v.b.a.j;

/**
 * Tells the view library which field of SupportActivity receives the presenter.
 */
public class SupportPresenterBinder extends j<SupportActivity> {
   public List<v.b.a.n.a_2<SupportActivity>> a() {
      // Sized for exactly one binding, because the activity has a single presenter field.
      List list = (List)(new ArrayList(1));
      list.add(new SupportPresenterBinder.PresenterBinding());
      return list;
   }

   public class PresenterBinding extends v.b.a.n.a_2 {
      public PresenterBinding() {
         // The second argument is null, so the binding has no separate tag.
         super("presenter", (String)null, SupportBasePresenter.class);
      }

      public void a(Object target, v.b.a.g presenter) {
         ((SupportActivity)target).presenter = (SupportBasePresenter)presenter;
      }

      public v.b.a.g a(Object target) {
         // The activity supplies the presenter instance, and this binding writes it back into the
         // field.
         return ((SupportActivity)target).getPresenterChecked();
      }
   }
}
