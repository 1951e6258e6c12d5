package app.ui.selectdrug;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the fragment's presenter field for the MVP framework under the tag "presenter".
 */
public class SelectDrugStateProvider extends v.b.a.j<SelectDrugFragment> {

  @Override
  public List<v.b.a.n.a_2<SelectDrugFragment>> a() {
    List<v.b.a.n.a_2<SelectDrugFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends v.b.a.n.a_2 {

    public PresenterBinder() {
      super("presenter", null, SelectDrugPresenter.class);
    }

    @Override
    public void a(Object target, v.b.a.g presenter) {
      ((SelectDrugFragment) target).presenter = (SelectDrugPresenter) presenter;
    }

    @Override
    public v.b.a.g a(Object target) {
      SelectDrugPresenter presenter = ((SelectDrugFragment) target).presenter;
      // Reading the presenter before it is set throws instead of returning null.
      if (presenter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
      return presenter;
    }
  }
}
