/*
 * Loads one drug for the detail screen, keeps it in drug, and runs the favorite button's request;
 * the Rx callbacks are separate consumer and mapper classes that read and write this presenter's
 * public fields. loadDrugDetails must run before a favorite click, since it stores the drugId the
 * click reads and, on success, the drug that getDrug returns. The loading flag keeps one favorite
 * request running at a time.
 */
package app.drug.detail;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.usecase.DrugUseCase;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import io.reactivex.disposables.Disposable;
import app.usecase.DrugUseCaseImpl;
import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.DrugModel;

public final class DrugDetailPresenter extends BaseDrugPresenter {

    /**
     * True from a favorite click until FavoriteSuccessConsumer or FavoriteErrorConsumer clears it
     * through setLoading.
     */
    public boolean loading;
    public long drugId;
    /**
     * Null until DrugLoadSuccessConsumer or FavoriteUpdateMapper sets it; getDrug throws while it
     * is null.
     */
    public DrugModel drug;
    public final DrugUseCase drugUseCase;
    public final AnalyticsUseCase analyticsUseCase;

    public final CompositeDisposable disposables;
    /**
     * ErrorRetryMapper zips a failed load's errors with this subject, so the load is retried in
     * step with values emitted into it.
     */
    public final PublishSubject<Integer> updateSubject;

    @Override
	public DrugModel getDrug() {
		DrugModel drug = this.drug;
		if (drug != null) {
			return drug;
		}
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("drug");
		throw null;
	}

	public void setDrug(DrugModel drug) {
		if (drug == null) {
			kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(drug, "<set-?>");
			throw null;
		} else {
			this.drug = drug;
		}
	}

	public DrugDetailPresenter(DrugUseCase drugUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        if (drugUseCase == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(drugUseCase, "drugUseCase");
            throw null;
        }
        if (analyticsUseCase == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }
        this.drugUseCase = drugUseCase;
        this.analyticsUseCase = analyticsUseCase;
        disposables = new CompositeDisposable();
        PublishSubject<Integer> subject = PublishSubject.create();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
        updateSubject = subject;
        // Starts at -1 and is replaced by loadDrugDetails.
        drugId = -1;
    }

    /**
     * For drug name "X" the event map is {screen_button: {drugs: {name: X}}} plus the pair from
     * getUserIdParam; both casts need the injected use case to be AnalyticsUseCaseImpl.
     */
    public final void trackButtonClick(AnalyticsEvent event, String drugName) {
        AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;


        Map<String, Object> eventMap = MapsKt.mapOf(new Pair("name", drugName));
		eventMap = MapsKt.mapOf(new Pair("drugs", eventMap));


        eventMap = MapsKt.mapOf(
                new Pair<>("screen_button", eventMap),
                ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam());

        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, eventMap);
    }

    /**
     * Loads the drug with this id and shows it. Loading shows while the request runs; a failed
     * load shows the error and waits for updateSubject (the error view's retry) to request again.
     */
    public final void loadDrugDetails(long drugId) {
        this.drugId = drugId;
        // The operators above retryWhen are resubscribed on each retry, so every attempt shows
        // loading, hides it when that attempt ends and reports its own error; IgnoreErrorConsumer
        // gets only errors that pass retryWhen.
        Disposable disposable = AppExtensionsKt.performOnIO(((DrugUseCaseImpl) this.drugUseCase).getDrug(drugId))
                .doOnSubscribe(new LoadingStartConsumer(this))
                .doFinally(new LoadingStopAction(this))
                .doOnError(new DrugLoadErrorConsumer(this))
                .retryWhen(new ErrorRetryMapper(this))
                .subscribe(new DrugLoadSuccessConsumer(this), IgnoreErrorConsumer.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(disposable, "drugUseCase.getDrug(drugId)");
        this.disposables.add(disposable);
    }

    /**
     * Re-reads the drug, then adds it to the favorites unless it already is one, and shows the
     * resulting favorite state. A click while a favorite request runs is ignored.
     */
    @Override
    public void clickOnFavoriteButton(boolean isAuthorized) {
        if (this.loading) {
            return;
        }
        setLoading(this, true);
        // Reads the drug again by drugId instead of using the cached one; FavoriteUpdateMapper
        // then replaces the cache.
        Disposable disposable = AppExtensionsKt.performOnIO(((DrugUseCaseImpl) this.drugUseCase).getDrug(this.drugId)
                .flatMap(new FavoriteUpdateMapper(this)))
                .subscribe(new FavoriteSuccessConsumer(this), new FavoriteErrorConsumer(this));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(disposable, "drugUseCase.getDrug(drugId).flatMap(...)");
        this.disposables.add(disposable);
    }

    public static final void setLoading(DrugDetailPresenter presenter, boolean parLoading) {
        presenter.loading = parLoading;
    }
}
