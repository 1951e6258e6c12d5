/*
 * Handles a failed favorite update for one article: logs the error with the article in the
 * message, then hands it to the presenter's handleError together with the view state.
 */
package app.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.ArticleModel;
import app.util.AppExtensionsKt;

public final class FavoriteArticleErrorConsumer<T> implements Consumer {
    public final HomePresenter presenter;
    public final ArticleModel article;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        HomePresenter homePresenter = this.presenter;
        // StringBuilder appends the article's toString output, and a null article appears as null.
        StringBuilder builder = new StringBuilder("Error while updating favorites: article = ");
        builder.append(this.article);
        String sb = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        AppExtensionsKt.logError(homePresenter, sb, th);
        HomeView viewState = this.presenter.viewState;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        // Unlike ArticlesErrorConsumer, this consumer also passes the failure to handleError, not
        // only to the log.
        this.presenter.handleError(viewState, th);
    }

    public FavoriteArticleErrorConsumer(HomePresenter homePresenter, ArticleModel articleModel) {
        this.presenter = homePresenter;
        this.article = articleModel;
    }
}
