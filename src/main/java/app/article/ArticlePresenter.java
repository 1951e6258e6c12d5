package app.article;

import app.base.ui.BaseMvpPresenter;

/**
 * ArticlePresenterImpl is the subclass shown. ArticleLinkSpan casts to it directly.
 */
public abstract class ArticlePresenter extends BaseMvpPresenter<ArticleView> {

    /**
     * The favourite button was pressed and sign-in allowed it (the argument is what the sign-in
     * check reports): the article's favourite flag is toggled, shown and saved.
     */
    public abstract void onFavoriteButtonClicked(boolean signedIn);

}
