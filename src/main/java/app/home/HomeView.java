/*
 * View contract the home presenter drives: header state, visibility switches, lists of favourite
 * drugs, medkits and articles, loaders, navigation and error messages. Each method is a command
 * without a result, called on the presenter's view state by the presenter and its helper
 * consumers.
 */
package app.home;

import java.util.List;

import app.intake.IntakeModel;
import app.base.ui.BaseMvpView;

import ru.lorvatix.data.model.ArticleModel;
import ru.lorvatix.data.model.DrugModel;
import ru.lorvatix.data.model.MedkitModel;
import ru.lorvatix.data.model.UserModel;

@SuppressWarnings("WeakerAccess")
public interface HomeView extends BaseMvpView {

    void openAboutScreen();

    void setHeaderUnauthorized();

    void clearUserData();

    void openSupportScreen();

    void showSignOutMessage();

    void openNotificationSettingsScreen();

    void clearFavorites();

    void openFavoriteDrugs();

    /**
     * Gets the ApiException status code for any Google sign-in failure other than the network and
     * user-cancel codes.
     */
    void showGoogleSignInError(int code);

    void showIntakes(List<IntakeModel> intakes);

    void openDrugScreen(DrugModel drugModel);

    void onRemoveItemFavoritesError(DrugModel model, int position);

    void setUserData(UserModel user);

    /**
     * Called with true when a load subscribes and with false in its doFinally, so each pair of
     * calls brackets one attempt.
     */
    void setLoading(boolean enable);

    void showErrorRemoveItemFavorites(int position);

    void setFavoriteMedkits(List<MedkitModel> items);

    void showAddFavoriteDrugBtn(boolean isVisible);

    void closeOptionsMenu();

    void setFavoriteArticles(List<ArticleModel> items);

    void showFavoriteDrugsList(boolean isVisible);

    void registerUser();

    void showItemMenuExit(boolean isVisible);

    void showProfileContent();

    void showButtonAllDrugs(boolean isVisible);

    void openSearchScreen();

    void showInformation(boolean isVisible);

    void setFavoriteDrugs(List<DrugModel> items);

    void setHeaderAuthorized();

    void openSettingsScreen();

    void startGoogleSignIn();

    void updateAlarms(List<IntakeModel> intakes);

    void showLoading(boolean loading);

    void enableSaveButton();

    void disableSaveButton();

    /**
     * The view state records these two under the command names they had; on the view they are the
     * request and connection errors of BaseMvpView.
     */
    default void showErrorUndefined() {
        showRequestError();
    }

    default void showErrorNoInternetConnection() {
        showNoConnectionError();
    }
}
