/*
 * Moxy presenter binder for SelectDrugFragment. It declares the fragment's single presenter field,
 * writes presenters into it on bind, and returns the one already stored there when asked for a
 * presenter. So the fragment's presenter must be set, as onPreCreate does, before providePresenter
 * runs.
 */
package app.ui.selectdrug;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class SelectDrugStateProvider extends com.arellomobile.mvp.PresenterBinder<SelectDrugFragment> {

  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<SelectDrugFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<SelectDrugFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends com.arellomobile.mvp.presenter.PresenterField {

    public PresenterBinder() {
      super("presenter", null, SelectDrugPresenter.class);
    }

    @Override
    public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
      ((SelectDrugFragment) target).presenter = (SelectDrugPresenter) presenter;
    }

    @Override
    public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
      SelectDrugPresenter presenter = ((SelectDrugFragment) target).presenter;
      // An unset presenter throws UninitializedPropertyAccessException instead of being returned
      // as null.
      if (presenter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
      return presenter;
    }
  }
}
