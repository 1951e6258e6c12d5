package app.analogs;

import java.util.Collection;
import java.util.Map;

import app.client.analytics.events.AnalyticsEvent;
import app.usecase.DrugUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analogs.model.ResourceAction;
import app.client.util.paging.PagingState;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.DrugShortModel;
import ru.lorvatix.data.model.DrugWithAnalogs;

/**
 * Holds paging state and the loaded drug, and emits requested page numbers on pageSubject for the
 * load streams to react to.
 */
public final class AnalogsPresenterImpl extends AnalogsPresenter {

    public final DrugUseCase drugUseCase;

    public final AnalyticsUseCase analyticsUseCase;

    public final ResourceAction itemsFactory;

    public final CompositeDisposable disposables;

    public final PagingState pagingState;

    public DrugWithAnalogs drugWithAnalogs;

    /**
     * -1 until onViewCreated assigns the category from the fragment arguments.
     */
    public long categoryId;

    public final PublishSubject<Integer> pageSubject;

    /**
     * -1 means nothing has been requested yet. Error consumers reset it to 1 or 2 so a retry asks
     * for that page.
     */
    public int currentPage;

    /**
     * Builds the nested event map {screen_button: {screen: {drug_name: name}}} and adds the user
     * id parameter.
     */
    public final void trackOpenDrug(final String screen, final String drugName) {
        final AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
        final AnalyticsEvent event = AnalyticsEvent.OPEN_DRUG;

        final Pair[] elements = new Pair[2];
        final Map analyticsUseCase2 = v.g.a.a.d.n.s.c.a(new Pair("drug_name", drugName));
        final Map analyticsUseCase1 = v.g.a.a.d.n.s.c.a(new Pair(screen, analyticsUseCase2));

        elements[0] = new Pair<>("screen_button", analyticsUseCase1);
        elements[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();

        final Map analytics = v.g.a.a.d.n.s.c.a(elements);
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, analytics);
    }

    /**
     * Nesting runs selected, then screen, then main_drug, then source, then analog_drug. The
     * source argument becomes a key holding the analog name.
     */
    public final void trackSelectDrugAnalog(final String screen, final String source, final String analogName) {
        final AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
        final AnalyticsEvent event = AnalyticsEvent.SELECT_DRUG_ANALOG;

        final Pair[] elements = new Pair[2];
        final Map analyticsUseCase2a = v.g.a.a.d.n.s.c.a( new Pair("analog_drug", analogName) );
        final Map analyticsUseCase3 = v.g.a.a.d.n.s.c.a( new Pair(source, analyticsUseCase2a) );
        final Map analyticsUseCase2 = v.g.a.a.d.n.s.c.a( new Pair("main_drug", analyticsUseCase3) );
        final Map analyticsUseCase1 = v.g.a.a.d.n.s.c.a( new Pair(screen, analyticsUseCase2) );

        elements[0] = new Pair<>("selected", analyticsUseCase1);
        elements[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();
        final Map analytics = v.g.a.a.d.n.s.c.a(elements);
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, analytics);
        ((AnalyticsUseCaseImpl) this.analyticsUseCase).trackFacebookEvent("Subscribe");
    }

    @Override
    public void onMainDrugClicked(final DrugShortModel drugModel) {
        Collection collection = null;
        if (drugModel == null) {
            Intrinsics.a("drugModel");
            throw null;
        }
        this.trackOpenDrug("search_by_name", drugModel.getName());

        final DrugWithAnalogs drugWithAnalogs = this.drugWithAnalogs;
        if (drugWithAnalogs != null) {
            collection = drugWithAnalogs.getAnalogs();
        }
        // The source key depends on whether the loaded drug has analogs. A null drugWithAnalogs
        // counts as no analogs, and the analog name is empty.
        this.trackSelectDrugAnalog(collection == null || collection.isEmpty() ? "main_drug_no_analogs" : "main_drug", drugModel.getName(), "");
        this.d_3.openDrugScreen(drugModel.getId(), drugModel.getName());
    }

    @Override
    public void onAnalogClicked(final DrugShortModel drugModel) {
        if (drugModel == null) {
            Intrinsics.a("drugModel");
            throw null;
        }
        this.trackOpenDrug("analog_screen", drugModel.getName());
        // For an analog, the source key and the analog value are both that drug's name.
        this.trackSelectDrugAnalog("analog_drug", drugModel.getName(), drugModel.getName());
        this.d_3.openDrugScreen(drugModel.getId(), drugModel.getName());
    }

    public AnalogsPresenterImpl(final DrugUseCase drugUseCase, final AnalyticsUseCase analyticsUseCase, final ResourceAction itemsFactory) {
        if (drugUseCase == null) {
            Intrinsics.a("drugUseCase");
            throw null;
        }

        if (analyticsUseCase == null) {
            Intrinsics.a("analyticsUseCase");
            throw null;
        }

        if (itemsFactory == null) {
            Intrinsics.a("itemsFactory");
            throw null;
        }

        this.drugUseCase = drugUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.itemsFactory = itemsFactory;
        this.disposables = new CompositeDisposable();
        this.pagingState = new PagingState();
        // Both fields start as "unset" sentinels. See categoryId and currentPage.
        this.categoryId = -1L;

        final PublishSubject<Integer> subject = new PublishSubject<>(); Intrinsics.a(subject, "PublishSubject.create<Int>()");
        this.pageSubject = subject;
        this.currentPage = -1;

        // The retry action on the empty state tracks a contact event and then opens the contact
        // dialog instead of reloading.
        this.itemsFactory.onRetry = new Function0() {
            @Override
            public Object invoke() {
                final AnalogsPresenterImpl presenter = AnalogsPresenterImpl.this;

                final AnalyticsUseCase analyticsUseCase = presenter.analyticsUseCase;
                final AnalyticsEvent event = AnalyticsEvent.CONTACT_ADD_DRUG;

                final Map analytics = v.g.a.a.d.n.s.c.a(new Pair[]{new Pair("screen_button", "analog_not_found"),
                        ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam()});
                ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, analytics);
                presenter.d_3.openConnectUs();
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Static accessors used by the retry mappers and error consumers in this package.
     */
    public static final PublishSubject getPageSubject(final AnalogsPresenterImpl analogsPresenterImpl) {
        return analogsPresenterImpl.pageSubject;
    }

    public static final void setCurrentPage(final AnalogsPresenterImpl analogsPresenterImpl, final int currentPage) {
        analogsPresenterImpl.currentPage = currentPage;
    }
}
