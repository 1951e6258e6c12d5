/*
 * Tells Moxy how to fill the presenter field of SupportActivity. A single binding, tagged
 * "presenter" and typed SupportBasePresenter, obtains the presenter from the activity's
 * getPresenterChecked and writes the bound one back into the activity's presenter field.
 */
package app.support.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.support.SupportActivity;

import com.arellomobile.mvp.PresenterBinder;

public class SupportPresenterBinder extends PresenterBinder<SupportActivity> {
   public List<PresenterField<SupportActivity>> getPresenterFields() {
      List list = (List)(new ArrayList(1));
      list.add(new SupportPresenterBinder.PresenterBinding());
      return list;
   }

   public class PresenterBinding extends PresenterField {
      public PresenterBinding() {
         super("presenter", (String)null, SupportBasePresenter.class);
      }

      /**
       * The cast requires the presenter to be a SupportBasePresenter; anything else fails with
       * ClassCastException.
       */
      public void bind(Object target, MvpPresenter presenter) {
         ((SupportActivity)target).presenter = (SupportBasePresenter)presenter;
      }

      public MvpPresenter providePresenter(Object target) {
         return ((SupportActivity)target).getPresenterChecked();
      }
   }
}
