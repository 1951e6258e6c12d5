package app.article;

import app.base.ui.BaseMvpPresenter;

/**
 * ArticlePresenterImpl is the subclass shown. ArticleLinkSpan casts to it directly.
 */
public abstract class ArticlePresenter extends BaseMvpPresenter<ArticleView> {

}
