/*
 * Drives the analogs screen. It keeps the category, the loaded DrugWithAnalogs and the paging
 * position, loads further pages and records analytics when a drug is clicked. The fragment starts
 * the first page itself and writes categoryId and pagingState directly, and loadMoreAnalogs reuses
 * them for later pages. pageSubject and currentPage are shared with the fragment and with the Rx
 * helper classes, which reach them through the static accessors at the end. Every subscription
 * goes into one CompositeDisposable that onDestroy disposes.
 */
package app.analogs;

import java.util.Collection;
import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.usecase.DrugUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analogs.model.ResourceAction;
import app.ui.paging.PagingState;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.usecase.DrugUseCaseImpl;
import app.util.AppExtensionsKt;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.DrugShortModel;
import ru.lorvatix.data.model.DrugWithAnalogs;

public final class AnalogsPresenterImpl extends AnalogsPresenter {

    public final DrugUseCase drugUseCase;

    public final AnalyticsUseCase analyticsUseCase;

    public final ResourceAction itemsFactory;

    public final CompositeDisposable disposables;

    public final PagingState pagingState;

    /**
     * Set by AnalogsLoadConsumer when the first page arrives. It is null until then, and
     * onMainDrugClicked treats null like an empty analog list.
     */
    public DrugWithAnalogs drugWithAnalogs;

    /**
     * Stays -1 until the fragment stores the id from its arguments.
     */
    public long categoryId;

    /**
     * Carries page numbers. The scroll listener emits each page it loads, the error view's retry
     * action emits currentPage, and both retry mappers zip their errors with this subject.
     */
    public final PublishSubject<Integer> pageSubject;

    /**
     * Stays -1 until a page is requested. onLoadMore sets it, and so do the error consumers: 1
     * after a first-page failure, 2 after a later one.
     */
    public int currentPage;

    /**
     * Builds nested maps. For example, screen "analog_screen" and name N give {"screen_button":
     * {"analog_screen": {"drug_name": N}}}, which is tracked as OPEN_DRUG together with the pair
     * from getUserIdParam.
     */
    public final void trackOpenDrug(final String screen, final String drugName) {
        final AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
        final AnalyticsEvent event = AnalyticsEvent.OPEN_DRUG;

        final Pair[] elements = new Pair[2];
        final Map analyticsUseCase2 = MapsKt.mapOf(new Pair("drug_name", drugName));
        final Map analyticsUseCase1 = MapsKt.mapOf(new Pair(screen, analyticsUseCase2));

        elements[0] = new Pair<>("screen_button", analyticsUseCase1);
        elements[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();

        final Map analytics = MapsKt.mapOf(elements);
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, analytics);
    }

    /**
     * Nests four levels. For example, ("analog_drug", N, N) gives {"selected": {"analog_drug":
     * {"main_drug": {N: {"analog_drug": N}}}}} plus the user-id pair, tracked as
     * SELECT_DRUG_ANALOG; it then also sends "Subscribe" through trackFacebookEvent.
     */
    public final void trackSelectDrugAnalog(final String screen, final String source, final String analogName) {
        final AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
        final AnalyticsEvent event = AnalyticsEvent.SELECT_DRUG_ANALOG;

        final Pair[] elements = new Pair[2];
        final Map analyticsUseCase2a = MapsKt.mapOf( new Pair("analog_drug", analogName) );
        final Map analyticsUseCase3 = MapsKt.mapOf( new Pair(source, analyticsUseCase2a) );
        final Map analyticsUseCase2 = MapsKt.mapOf( new Pair("main_drug", analyticsUseCase3) );
        final Map analyticsUseCase1 = MapsKt.mapOf( new Pair(screen, analyticsUseCase2) );

        elements[0] = new Pair<>("selected", analyticsUseCase1);
        elements[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();
        final Map analytics = MapsKt.mapOf(elements);
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, analytics);
        ((AnalyticsUseCaseImpl) this.analyticsUseCase).trackFacebookEvent("Subscribe");
    }

    @Override
    public void onMainDrugClicked(final DrugShortModel drugModel) {
        Collection collection = null;
        if (drugModel == null) {
            Intrinsics.checkParameterIsNotNull(drugModel, "drugModel");
            throw null;
        }
        this.trackOpenDrug("search_by_name", drugModel.getName());

        final DrugWithAnalogs drugWithAnalogs = this.drugWithAnalogs;
        if (drugWithAnalogs != null) {
            collection = drugWithAnalogs.getAnalogs();
        }
        // The screen key is main_drug_no_analogs when the first page has not arrived yet or
        // brought no analogs, and main_drug otherwise.
        this.trackSelectDrugAnalog(collection == null || collection.isEmpty() ? "main_drug_no_analogs" : "main_drug", drugModel.getName(), "");
        this.d_3.openDrugScreen(drugModel.getId(), drugModel.getName());
    }

    @Override
    public void onAnalogClicked(final DrugShortModel drugModel) {
        if (drugModel == null) {
            Intrinsics.checkParameterIsNotNull(drugModel, "drugModel");
            throw null;
        }
        this.trackOpenDrug("analog_screen", drugModel.getName());
        // For an analog, the clicked drug's name fills both the source level and the analog_drug
        // entry.
        this.trackSelectDrugAnalog("analog_drug", drugModel.getName(), drugModel.getName());
        this.d_3.openDrugScreen(drugModel.getId(), drugModel.getName());
    }

    /**
     * A null dependency makes checkParameterIsNotNull throw IllegalArgumentException, so the throw
     * null that follows each check is never reached.
     */
    public AnalogsPresenterImpl(final DrugUseCase drugUseCase, final AnalyticsUseCase analyticsUseCase, final ResourceAction itemsFactory) {
        if (drugUseCase == null) {
            Intrinsics.checkParameterIsNotNull(drugUseCase, "drugUseCase");
            throw null;
        }

        if (analyticsUseCase == null) {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }

        if (itemsFactory == null) {
            Intrinsics.checkParameterIsNotNull(itemsFactory, "itemsFactory");
            throw null;
        }

        this.drugUseCase = drugUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.itemsFactory = itemsFactory;
        this.disposables = new CompositeDisposable();
        this.pagingState = new PagingState();
        this.categoryId = -1L;

        final PublishSubject<Integer> subject = PublishSubject.create(); Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
        this.pageSubject = subject;
        this.currentPage = -1;

        // Replaces the onRetry function on the injected itemsFactory, which AnalogsLoadConsumer
        // puts into the empty state. It tracks CONTACT_ADD_DRUG with screen_button
        // analog_not_found and the user-id pair, then calls openConnectUs on d_3.
        this.itemsFactory.onRetry = new Function0() {
            @Override
            public Object invoke() {
                final AnalogsPresenterImpl presenter = AnalogsPresenterImpl.this;

                final AnalyticsUseCase analyticsUseCase = presenter.analyticsUseCase;
                final AnalyticsEvent event = AnalyticsEvent.CONTACT_ADD_DRUG;

                final Map analytics = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "analog_not_found"),
                        ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam()});
                ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, analytics);
                presenter.d_3.openConnectUs();
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Loads a further page of analogs for the current category and appends it. A failed page
     * waits for pageSubject to emit 2 (a retry click) before it is requested again; a page past
     * the last one fails with NotFoundException, which stops paging.
     */
    public final void loadMoreAnalogs(final int page) {
        // Unlike the first page, no loading indicator is shown here. Each failure runs
        // LoadMoreErrorConsumer with this page number before LoadMoreRetryMapper decides on a
        // retry, results go to DrugsLoadedConsumer, and NoopErrorConsumer takes any error that is
        // left.
        final Disposable disposable = AppExtensionsKt.performOnIO(((DrugUseCaseImpl) this.drugUseCase).getAnalogs(this.categoryId, page, this.pagingState))
                .doOnError(new LoadMoreErrorConsumer(this, page))
                .retryWhen(new LoadMoreRetryMapper<>(this))
                .subscribe(new DrugsLoadedConsumer(this), NoopErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "drugUseCase.getAnalogs(categoryId, page, pagingState)");
        this.disposables.add(disposable);
    }

    /**
     * A load still in flight, or waiting on pageSubject for a retry, ends with the screen.
     */
    @Override
    public void onDestroy() {
        // dispose() rather than clear(): afterwards the CompositeDisposable also disposes anything
        // added to it at once, so a page request started after destruction is cancelled
        // immediately.
        this.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Static accessors for the Rx helper classes: the retry mappers read pageSubject, and the
     * error consumers set currentPage.
     */
    public static final PublishSubject getPageSubject(final AnalogsPresenterImpl analogsPresenterImpl) {
        return analogsPresenterImpl.pageSubject;
    }

    public static final void setCurrentPage(final AnalogsPresenterImpl analogsPresenterImpl, final int currentPage) {
        analogsPresenterImpl.currentPage = currentPage;
    }
}
