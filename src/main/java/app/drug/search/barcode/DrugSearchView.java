/*
 * Drug search screen contract: loading, found drug, not-found, contact screen, plus the base
 * errors.
 */
package app.drug.search.barcode;

import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.DrugModel;

public interface DrugSearchView extends BaseMvpView {
  void showLoading(boolean loading);

  void onDrugFound(DrugModel drug);

  void openConnectUs();

  void displayDrugNotFound();
}
