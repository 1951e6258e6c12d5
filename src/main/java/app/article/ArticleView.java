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
}
