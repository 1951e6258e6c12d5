package app.update.view;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.update.CheckUpdateActivity;

/**
 * Binds the presenter field of CheckUpdateActivity for the view library.
 */
public class UpdatePresenterBinder extends v.b.a.j<CheckUpdateActivity> {
   public List<v.b.a.n.a_2<CheckUpdateActivity>> a() {
      // Sized for one binding, matching the single presenter field.
      List list = (List)(new ArrayList(1));
      list.add(new UpdatePresenterBinder.PresenterBinding());
      return list;
   }

   public class PresenterBinding extends v.b.a.n.a_2 {
      public PresenterBinding() {
         super("presenter", (String)null, UpdateBasePresenter.class);
      }

      public void a(Object target, v.b.a.g presenter) {
         ((CheckUpdateActivity)target).presenter = (UpdateBasePresenter)presenter;
      }

      public v.b.a.g a(Object target) {
         // The activity supplies the presenter, and a() stores it in the presenter field.
         return ((CheckUpdateActivity)target).getPresenterChecked();
      }
   }
}
