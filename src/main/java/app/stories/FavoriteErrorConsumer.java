/*
 * Error callback for the favorite write started in FavoriteClickListener. It receives the
 * Throwable and logs it through logError, with the presenter as the logging owner.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class FavoriteErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final StoriesPresenter presenter;

    public FavoriteErrorConsumer(StoriesPresenter storiesPresenter) {
        this.presenter = storiesPresenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        StoriesPresenter presenter2 = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        AppExtensionsKt.logError(presenter2, "Error while updating favorites: stories", th);
    }
}
