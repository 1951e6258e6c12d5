package app.fakes.search;

import a0.r.c.j;

import app.core.analytics.events.AnalyticsEvent;
import app.usecase.FakesUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import java.util.Map;

/**
 * Holds the search subscriptions and the retry subject, and records analytics for each completed
 * check.
 */
public final class FakesSearchPresenter extends FakesPresenterBase {
    public final FakesUseCase fakesUseCase;
    public final AnalyticsUseCase analyticsUseCase;
    public final x.a.t.b disposables;
    public final x.a.a0.a_2<Integer> queryPublishSubject;

    /**
     * Event shape: {check_status: {status: {serial_value: searchText}}} plus the user-id
     * parameter; status is "fake_found" or "fake_not_found".
     */
    public static final void trackFakeCheck(FakesSearchPresenter presenter, String searchText, String status) {
        AnalyticsUseCase analytics = presenter.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.CHECK_FAKE;
        a0.h[] params = new a0.h[2];
        Map serialValue = v.g.a.a.d.n.s.c.a(new a0.h("serial_value", searchText));
        Map checkStatus = v.g.a.a.d.n.s.c.a(new a0.h(status, serialValue));
        params[0] = new a0.h<>("check_status", checkStatus);
        // Assumes the analytics dependency is AnalyticsUseCaseImpl; any other implementation fails
        // here with ClassCastException.
        params[1] = ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam();
        Map eventParams = v.g.a.a.d.n.s.c.a(params);
        ((AnalyticsUseCaseImpl) analytics).trackEvent(event, eventParams);
        ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).trackFacebookEvent("fb_mobile_add_to_wishlist");
    }

    public FakesSearchPresenter(FakesUseCase fakesUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        if (fakesUseCase == null) {
            j.a("fakesUseCase");
            throw null;
        }
        if (analyticsUseCase == null) {
            j.a("analyticsUseCase");
            throw null;
        }
        this.fakesUseCase = fakesUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.disposables = new x.a.t.b();
        // A publish subject keeps no past values, so a retry click made before any failure is not
        // replayed to a later error.
        x.a.a0.a_2<Integer> subject = new x.a.a0.a_2<>();
        j.a(subject, "PublishSubject.create<Int>()");
        this.queryPublishSubject = subject;
    }
}
