package app.stories;

import app.util.AppExtensionsKt;

public final class FavoriteErrorConsumer<T> implements x.a.v.c {
    public final StoriesPresenter presenter;

    public FavoriteErrorConsumer(StoriesPresenter storiesPresenter) {
        this.presenter = storiesPresenter;
    }

    @Override
    public void a(Object obj) {
        Throwable th = (Throwable) obj;
        StoriesPresenter presenter2 = this.presenter;
        a0.r.c.j.a((Object) th, "it");
        AppExtensionsKt.logError(presenter2, "Error while updating favorites: stories", th);
    }
}
