/*
 * Screen operations the favorites presenter drives: list, empty state and loading visibility,
 * replacing the list, reinserting an item and reporting a failed removal.
 */
package app.favorites.drug;

import java.util.List;

import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.DrugModel;

public interface FavoritesDrugView extends BaseMvpView {

  void hideEmptyState();

  void showEmptyState();

  void insertDrug(DrugModel item, int position);

  void showLoading(boolean visible);

  void showRemoveError(int itemPosition);

  void showList();

  void showDrugs(List<DrugModel> list);

  void hideList();
}
