package app.drug.detail;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.usecase.DrugUseCase;
import kotlin.Pair;
import ru.lorvatix.data.model.DrugModel;

/**
 * Loads one drug, shows it and toggles its favorite state. drugId starts at -1 until a drug is
 * chosen.
 */
public final class DrugDetailPresenter extends BaseDrugPresenter {

    /**
     * Written only through setLoading by the favorite handlers.
     */
    public boolean loading;
    public long drugId;
    public DrugModel drug;
    public final DrugUseCase drugUseCase;
    public final AnalyticsUseCase analyticsUseCase;

    public final CompositeDisposable disposables;
    /**
     * Emissions here release pending retries in ErrorRetryMapper.
     */
    public final PublishSubject<Integer> updateSubject;

    /**
     * Throws with the field name when called before a drug has been set.
     */
    @Override
	public DrugModel getDrug() {
		DrugModel drug = this.drug;
		if (drug != null) {
			return drug;
		}
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("drug");
		throw null;
	}

	/**
	 * Rejects null so getDrug never returns null after the first set.
	 */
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
        PublishSubject<Integer> subject = new PublishSubject<>();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
        updateSubject = subject;
        drugId = -1;
    }

    /**
     * Nests the name as screen_button, then drugs, then name, and merges in the user id parameter,
     * e.g. {screen_button={drugs={name=X}}, user id}.
     */
    public final void trackButtonClick(AnalyticsEvent event, String drugName) {
        AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;


        Map<String, Object> eventMap = v.g.a.a.d.n.s.c.a(new Pair("name", drugName));
		eventMap = v.g.a.a.d.n.s.c.a(new Pair("drugs", eventMap));


        // The user id entries sit beside screen_button at the top level, not inside it.
        eventMap = v.g.a.a.d.n.s.c.a(
                new Pair<>("screen_button", eventMap),
                ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam());

        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, eventMap);
    }

    /**
     * Static so the handler classes can set the flag without a setter.
     */
    public static final void setLoading(DrugDetailPresenter presenter, boolean parLoading) {
        presenter.loading = parLoading;
    }
}
