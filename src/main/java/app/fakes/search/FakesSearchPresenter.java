/*
 * Presenter for the fake search. It holds the use case that searchFakeDrug reaches into, the
 * analytics use case, the CompositeDisposable that collects search subscriptions and the subject
 * that retry clicks feed. trackFakeCheck reports each finished check to analytics with the
 * searched text and a found or not-found status.
 */
package app.fakes.search;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.usecase.FakesUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import java.util.Map;

public final class FakesSearchPresenter extends FakesPresenterBase {
    public final FakesUseCase fakesUseCase;
    public final AnalyticsUseCase analyticsUseCase;
    public final CompositeDisposable disposables;
    /**
     * PublishSubject delivers only to current subscribers, so a retry click made while no
     * retryWhen handler is subscribed reaches nobody.
     */
    public final PublishSubject<Integer> queryPublishSubject;

    /**
     * Builds nested params: for "AB12" and "fake_found", check_status holds
     * {fake_found={serial_value=AB12}}, next to the user id pair. The casts require
     * AnalyticsUseCaseImpl, and the Facebook event is sent after the main one.
     */
    public static final void trackFakeCheck(FakesSearchPresenter presenter, String searchText, String status) {
        AnalyticsUseCase analytics = presenter.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.CHECK_FAKE;
        Pair[] params = new Pair[2];
        Map serialValue = MapsKt.mapOf(new Pair("serial_value", searchText));
        Map checkStatus = MapsKt.mapOf(new Pair(status, serialValue));
        params[0] = new Pair<>("check_status", checkStatus);
        params[1] = ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam();
        Map eventParams = MapsKt.mapOf(params);
        ((AnalyticsUseCaseImpl) analytics).trackEvent(event, eventParams);
        ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).trackFacebookEvent("fb_mobile_add_to_wishlist");
    }

    public FakesSearchPresenter(FakesUseCase fakesUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        if (fakesUseCase == null) {
            Intrinsics.checkParameterIsNotNull(fakesUseCase, "fakesUseCase");
            throw null;
        }
        if (analyticsUseCase == null) {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }
        this.fakesUseCase = fakesUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.disposables = new CompositeDisposable();
        PublishSubject<Integer> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
        this.queryPublishSubject = subject;
    }
}
