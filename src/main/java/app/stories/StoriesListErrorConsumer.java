package app.stories;

import app.util.AppExtensionsKt;

public final class StoriesListErrorConsumer<T> implements x.a.v.c {
    public final StoriesPresenter presenter;

    public StoriesListErrorConsumer(StoriesPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void a(Object obj) {
        Throwable th = (Throwable) obj;
        StoriesPresenter presenter2 = this.presenter;
        a0.r.c.j.a((Object) th, "it");
        AppExtensionsKt.logError(presenter2, "Error while getting stories list", th);
    }
}
