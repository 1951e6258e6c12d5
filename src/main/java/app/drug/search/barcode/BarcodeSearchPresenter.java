package app.drug.search.barcode;

import java.util.Map;

import app.core.analytics.events.AnalyticsEvent;
import app.usecase.DrugUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

public final class BarcodeSearchPresenter extends DrugSearchPresenter {

    public final DrugUseCase drugUseCase;
    public final AnalyticsUseCase analyticsUseCase;
    public final x.a.t.b disposables;
    /**
     * Emits query values that ErrorFilterFunction zips with errors to trigger retries.
     */
    public final x.a.a0.a_2<Integer> queryPublisher;

    public BarcodeSearchPresenter(DrugUseCase drugUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        this.drugUseCase = drugUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.disposables = new x.a.t.b();
        x.a.a0.a_2<Integer> subject = new x.a.a0.a_2<>();
        this.queryPublisher = subject;
    }

    /**
     * Builds nested params, e.g. key "found" and barcode "123" give screen_button -> {found ->
     * {barcode -> 123}} plus the user id pair.
     */
    public static final void trackSearchEvent(BarcodeSearchPresenter presenter, String key, String barcode) {
        AnalyticsUseCase useCase = presenter.analyticsUseCase;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.SEARCH_BARCODE;
        a0.h[] pairArr = new a0.h[2];
        Map barcodeParams = v.g.a.a.d.n.s.c.a(new a0.h("barcode", barcode));
        Map backendParams = v.g.a.a.d.n.s.c.a(new a0.h(key, barcodeParams));
        pairArr[0] = new a0.h<>("screen_button", backendParams);
        // The cast assumes that the injected AnalyticsUseCase is always an AnalyticsUseCaseImpl;
        // any other implementation throws ClassCastException.
        pairArr[1] = ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam();
        Map params = v.g.a.a.d.n.s.c.a(pairArr);
        ((AnalyticsUseCaseImpl) useCase).trackEvent(analyticsEvent, params);
    }
}
