/*
 * Moxy view contract for the medkit screen: show a medkit and its favorite state, plus the base
 * error calls.
 */
package app.medkit;

import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.MedkitModel;

public interface MedkitView extends BaseMvpView {
    void displayMedkit(MedkitModel medkitModel);

    void showFavoriteStatus(boolean favorite);
}
