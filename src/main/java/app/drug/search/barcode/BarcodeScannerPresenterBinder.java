/*
 * Moxy binder for the barcode scanner activity, declaring one presenter field tagged "presenter"
 * of class DrugSearchPresenter. Moxy gets the instance from the activity's requirePresenter
 * through providePresenter, then writes it into the activity's presenter field through bind.
 */
package app.drug.search.barcode;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.barcode.BarcodeScannerActivity;

public class BarcodeScannerPresenterBinder extends com.arellomobile.mvp.PresenterBinder<BarcodeScannerActivity> {
  @Override public List<com.arellomobile.mvp.presenter.PresenterField<BarcodeScannerActivity>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<BarcodeScannerActivity>> bindings = new ArrayList<>(1);
    bindings.add(new PresenterBinding());
    return bindings;
  }

  /**
   * A binding that provides an instance of {@link DrugSearchPresenter} for a {@link BarcodeScannerActivity}.
   */
  public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

    /** Creates a new instance of a {@link DrugSearchPresenter} binding. */
    public PresenterBinding() {
      super("presenter", null, DrugSearchPresenter.class);
    }

    /**
     * The casts assume a BarcodeScannerActivity target and a DrugSearchPresenter; anything else
     * throws ClassCastException.
     */
    @Override public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
      ((BarcodeScannerActivity) target).presenter = (DrugSearchPresenter) presenter;
    }

    @Override public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
      return ((BarcodeScannerActivity) target).requirePresenter();
    }
  }
}
