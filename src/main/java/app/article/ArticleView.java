package app.article;

import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.ArticleModel;

/**
 * The two error methods recorded by ArticleViewState are inherited, not declared here.
 */
public interface ArticleView extends BaseMvpView {

    void displayArticle(ArticleModel article);

    void openShareIntent();

    void showFavoriteStatus(boolean favorite);

    /**
     * The request failed for an unknown reason; shown as the common request error.
     */
    default void showErrorUndefined() {
        showRequestError();
    }

    /**
     * The request failed for lack of a connection; shown as the common no-connection error.
     */
    default void showErrorNoInternetConnection() {
        showNoConnectionError();
    }
}
