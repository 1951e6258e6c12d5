/*
 * Error handler for a failed favourite save: accept casts the error to Throwable and logs it under
 * the presenter, with a message naming the article through its string form. The model and the view
 * are left as they are.
 */
package app.article;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.ArticleModel;

public final class FavoriteErrorConsumer<T> implements Consumer {

    public final ArticlePresenterImpl presenter;

    public final ArticleModel article;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;

        String message = new StringBuilder("Error while updating favorites: article = ").append(article).toString();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        AppExtensionsKt.logError(presenter, message, it);
    }

    public FavoriteErrorConsumer(ArticlePresenterImpl presenter, ArticleModel article) {

        this.presenter = presenter;
        this.article = article;
    }
}
