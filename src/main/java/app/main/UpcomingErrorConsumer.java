package app.main;

import app.util.AppExtensionsKt;

/**
 * Logs the failure, then lets the presenter show it on the view; runs before the retry logic.
 */
public final class UpcomingErrorConsumer<T> implements x.a.v.c {

    public final MainPresenter presenter;

    public UpcomingErrorConsumer(MainPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void a(Object it) {
        Throwable error = (Throwable) it;
        MainPresenter mainPresenter = this.presenter;
        a0.r.c.j.a((Object) error, "it");
        AppExtensionsKt.logError(mainPresenter, "Error while getting upcoming reminders", error);
        mainPresenter = this.presenter;
        MainView viewState = mainPresenter.d_3;
        a0.r.c.j.a(viewState, "viewState");
        mainPresenter.handleError(viewState, error);
    }
}
