/*
 * Drug search presenter for barcode lookups. It holds a drug use case, an analytics use case, a
 * disposable container and an Integer query subject that ErrorFilterFunction zips errors with. Its
 * static trackSearchEvent records a search outcome; the found and not-found consumers call it with
 * their outcome key.
 */
package app.drug.search.barcode;
import kotlin.collections.MapsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.usecase.DrugUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

public final class BarcodeSearchPresenter extends DrugSearchPresenter {

    public final DrugUseCase drugUseCase;
    public final AnalyticsUseCase analyticsUseCase;
    public final CompositeDisposable disposables;
    public final PublishSubject<Integer> queryPublisher;

    public BarcodeSearchPresenter(DrugUseCase drugUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        this.drugUseCase = drugUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.disposables = new CompositeDisposable();
        // A PublishSubject delivers only values emitted after subscription, so earlier queries are
        // not seen by later subscribers.
        PublishSubject<Integer> subject = PublishSubject.create();
        this.queryPublisher = subject;
    }

    /**
     * Example: key "found" with barcode "12345" yields screen_button -> {found -> {barcode ->
     * 12345}}, plus the pair from getUserIdParam.
     */
    public static final void trackSearchEvent(BarcodeSearchPresenter presenter, String key, String barcode) {
        AnalyticsUseCase useCase = presenter.analyticsUseCase;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.SEARCH_BARCODE;
        Pair[] pairArr = new Pair[2];
        Map barcodeParams = MapsKt.mapOf(new Pair("barcode", barcode));
        Map backendParams = MapsKt.mapOf(new Pair(key, barcodeParams));
        pairArr[0] = new Pair<>("screen_button", backendParams);
        // Both casts require the injected AnalyticsUseCase to be an AnalyticsUseCaseImpl; any
        // other implementation throws ClassCastException.
        pairArr[1] = ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam();
        Map params = MapsKt.mapOf(pairArr);
        ((AnalyticsUseCaseImpl) useCase).trackEvent(analyticsEvent, params);
    }
}
