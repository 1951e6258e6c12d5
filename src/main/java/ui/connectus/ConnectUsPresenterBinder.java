/*
 * Tells Moxy how to get and fill the fragment's presenter. It has one binding tagged "presenter":
 * providePresenter returns the fragment's current presenter field, and bind writes the presenter
 * back into that field.
 */
package ui.connectus;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ConnectUsPresenterBinder extends PresenterBinder<ConnectUsFragment> {
   @Override
   public List<PresenterField<ConnectUsFragment>> getPresenterFields() {
      List<PresenterField<ConnectUsFragment>> result = new ArrayList<>(1);
      result.add(new ConnectUsPresenterBinder.PresenterBinding());
      return result;
   }

   public class PresenterBinding extends PresenterField {
      public PresenterBinding() {
         super("presenter", null, ConnectUsPresenter.class);
      }

      @Override
      public void bind(Object target, MvpPresenter presenter) {
         ((ConnectUsFragment)target).presenter = (ConnectUsPresenter)presenter;
      }

      @Override
      public MvpPresenter providePresenter(Object target) {
         ConnectUsPresenter presenter = ((ConnectUsFragment)target).presenter;
         // Throws UninitializedPropertyAccessException if the fragment has not yet assigned
         // presenter, so setupToolbarTheme must already have set it.
         if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         } else {
            return presenter;
         }
      }
   }
}
