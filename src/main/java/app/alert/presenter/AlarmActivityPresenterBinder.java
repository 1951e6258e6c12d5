/*
 * Tells Moxy how to get and fill the activity's presenter. getPresenterFields returns one binding.
 * Its providePresenter takes the presenter from the activity's getPresenterChecked, and its bind
 * writes the resulting AlarmPresenter back into the activity's presenter field.
 */
package app.alert.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.alarm.AlarmActivity;

public class AlarmActivityPresenterBinder extends PresenterBinder<AlarmActivity> {
   @Override
   public List<PresenterField<AlarmActivity>> getPresenterFields() {
      List<PresenterField<AlarmActivity>> result = new ArrayList<>(1);
      result.add(new AlarmActivityPresenterBinder.PresenterBinding());
      return result;
   }

   public class PresenterBinding extends PresenterField {
      public PresenterBinding() {
         super("presenter", null, AlarmPresenter.class);
      }

      /**
       * The cast fails with ClassCastException if Moxy hands over a presenter that is not an
       * AlarmPresenter.
       */
      @Override
      public void bind(Object target, MvpPresenter presenter) {
         ((AlarmActivity)target).presenter = (AlarmPresenter)presenter;
      }

      @Override
      public MvpPresenter providePresenter(Object target) {
         return ((AlarmActivity)target).getPresenterChecked();
      }
   }
}
