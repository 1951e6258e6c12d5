/*
 * Presenter for the fake-result screen whose only state is the analytics use case it receives; a
 * null use case fails the Kotlin parameter check in the constructor.
 */
package app.fakes.result;

import app.analytics.usecase.AnalyticsUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class FakeResultPresenter extends FakeResultBasePresenter {
    public final AnalyticsUseCase analyticsUseCase;

    public FakeResultPresenter(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase != null) {
            this.analyticsUseCase = analyticsUseCase;
        } else {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }
    }
}
