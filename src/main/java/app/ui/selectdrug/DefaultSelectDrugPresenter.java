/*
 * Holds the dependencies and shared state used by the select-drug screen's load chain: the drug
 * and analytics use cases, a CompositeDisposable for running loads, and a retry subject. Both use
 * cases are required, and a null one throws at construction.
 */
package app.ui.selectdrug;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.DrugUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultSelectDrugPresenter extends SelectDrugPresenter {

    public final DrugUseCase drugUseCase;

    public final AnalyticsUseCase analyticsUseCase;

    /**
     * SelectDrugFragment adds the subscription of each category load here.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Retry clicks push 1 here; ErrorsRetryFunction passes this subject, together with the error
     * stream, to zipWith for retryWhen.
     */
    public final io.reactivex.subjects.PublishSubject<Integer> retrySubject;

    public DefaultSelectDrugPresenter(DrugUseCase drugUseCase, AnalyticsUseCase analyticsUseCase) {
        if (drugUseCase == null) {
            Intrinsics.checkParameterIsNotNull(drugUseCase, "drugUseCase");
            throw null;
        } else if (analyticsUseCase == null) {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        } else {
            this.drugUseCase = drugUseCase;
            this.analyticsUseCase = analyticsUseCase;
            this.disposables = new io.reactivex.disposables.CompositeDisposable();
            io.reactivex.subjects.PublishSubject<Integer> subject = io.reactivex.subjects.PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
            this.retrySubject = subject;
        }
    }
}
