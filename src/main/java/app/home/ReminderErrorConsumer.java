package app.home;

import app.util.AppExtensionsKt;

/**
 * Logs and shows a reminder reload failure, then records stage 4 for retrying.
 */
public final class ReminderErrorConsumer<T> implements x.a.v.c {
    public final HomePresenter presenter;

    @Override
    public void a(Object o) {
        Throwable e = (Throwable) o;
        a0.r.c.j.a((Object) e, "it");
        AppExtensionsKt.logError(this.presenter, "Error while reloading reminders for today", e);

        HomePresenter homePresenter = this.presenter;
        HomeView viewState = homePresenter.d_3;
        a0.r.c.j.a(viewState, "viewState");
        homePresenter.handleError(viewState, e);
        // Stage 4 is the reminder reload failure.
        presenter.authState = 4;
    }

    public ReminderErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
