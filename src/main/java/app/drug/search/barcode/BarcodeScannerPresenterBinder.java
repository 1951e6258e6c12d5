package app.drug.search.barcode;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.barcode.BarcodeScannerActivity;

/**
 * Supplies the presenter bindings for BarcodeScannerActivity; the list always holds exactly one
 * binding.
 */
public class BarcodeScannerPresenterBinder extends v.b.a.j<BarcodeScannerActivity> {
  @Override public List<v.b.a.n.a_2<BarcodeScannerActivity>> a() {
    List<v.b.a.n.a_2<BarcodeScannerActivity>> bindings = new ArrayList<>(1);
    bindings.add(new PresenterBinding());
    return bindings;
  }

  /**
   * A binding that provides an instance of {@link DrugSearchPresenter} for a {@link BarcodeScannerActivity}.
   */
  public class PresenterBinding extends v.b.a.n.a_2 {

    /** Creates a new instance of a {@link DrugSearchPresenter} binding. */
    public PresenterBinding() {
      super("presenter", null, DrugSearchPresenter.class);
    }

    /**
     * Called with the presenter the binder created or restored, and stores it in the activity's
     * presenter field.
     */
    @Override public void a(Object target, v.b.a.g presenter) {
      ((BarcodeScannerActivity) target).presenter = (DrugSearchPresenter) presenter;
    }

    /**
     * Delegates creation to the activity, so the activity decides which DrugSearchPresenter
     * subclass it gets.
     */
    @Override public v.b.a.g a(Object target) {
      return ((BarcodeScannerActivity) target).requirePresenter();
    }
  }
}
