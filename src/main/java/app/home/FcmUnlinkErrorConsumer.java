package app.home;

import app.util.AppExtensionsKt;

/**
 * Logs an FCM unlink failure, shows it, and records stage 3 for retrying.
 */
public final class FcmUnlinkErrorConsumer<T> implements x.a.v.c {
    public final HomePresenter presenter;

    @Override
    public void a(Object o) {
        Throwable e1 = (Throwable) o;
        a0.r.c.j.a((Object) e1, "it");
        AppExtensionsKt.logError(this.presenter, "Error while unlinking FCM token", e1);

        HomePresenter homePresenter = this.presenter;
        HomeView viewState = homePresenter.d_3;
        a0.r.c.j.a(viewState, "viewState");
        homePresenter.handleError(viewState, e1);
        // Stage 3 is the FCM unlink failure.
        presenter.authState = 3;
    }

    public FcmUnlinkErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
