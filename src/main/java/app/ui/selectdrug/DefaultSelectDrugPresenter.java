package app.ui.selectdrug;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.DrugUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter that loads drugs by category; holds subscriptions and the retry trigger.
 */
public final class DefaultSelectDrugPresenter extends SelectDrugPresenter {

    public final DrugUseCase drugUseCase;

    public final AnalyticsUseCase analyticsUseCase;

    public final x.a.t.b disposables;

    public final x.a.a0.a_2<Integer> retrySubject;

    public DefaultSelectDrugPresenter(DrugUseCase drugUseCase, AnalyticsUseCase analyticsUseCase) {
        if (drugUseCase == null) {
            Intrinsics.throwParameterIsNullNPE("drugUseCase");
            throw null;
        } else if (analyticsUseCase == null) {
            Intrinsics.throwParameterIsNullNPE("analyticsUseCase");
            throw null;
        } else {
            this.drugUseCase = drugUseCase;
            this.analyticsUseCase = analyticsUseCase;
            this.disposables = new x.a.t.b();
            // Retry trigger for failed loads, emitting when the error view's retry is pressed.
            x.a.a0.a_2<Integer> subject = new x.a.a0.a_2<>();
            Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
            this.retrySubject = subject;
        }
    }
}
