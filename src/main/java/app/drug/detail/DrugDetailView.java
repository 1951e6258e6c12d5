/*
 * Presenter-to-screen calls: loading indicator, loaded drug, favorite state and a failed favorite
 * request.
 */
package app.drug.detail;

import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.DrugModel;

public interface DrugDetailView extends BaseMvpView {

	void showFavoriteStatus(boolean isFavorite);

	void displayResult(DrugModel drugModel);

	void showFavoriteRequestFailed();

	void showLoading(boolean shouldLoading);
}
