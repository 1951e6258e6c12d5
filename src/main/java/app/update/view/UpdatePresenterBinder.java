/*
 * Tells Moxy how to fill the presenter field of CheckUpdateActivity. One binding, tagged
 * "presenter" and typed UpdateBasePresenter, takes the presenter from the activity's
 * getPresenterChecked and stores the bound one in the activity's presenter field.
 */
package app.update.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.update.CheckUpdateActivity;

public class UpdatePresenterBinder extends PresenterBinder<CheckUpdateActivity> {
   public List<PresenterField<CheckUpdateActivity>> getPresenterFields() {
      List list = (List)(new ArrayList(1));
      list.add(new UpdatePresenterBinder.PresenterBinding());
      return list;
   }

   public class PresenterBinding extends PresenterField {
      public PresenterBinding() {
         super("presenter", (String)null, UpdateBasePresenter.class);
      }

      /**
       * The cast requires an UpdateBasePresenter; UpdateButtonClickHandler later casts the
       * activity's presenter further, to UpdatePresenter.
       */
      public void bind(Object target, MvpPresenter presenter) {
         ((CheckUpdateActivity)target).presenter = (UpdateBasePresenter)presenter;
      }

      public MvpPresenter providePresenter(Object target) {
         return ((CheckUpdateActivity)target).getPresenterChecked();
      }
   }
}
