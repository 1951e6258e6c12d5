/*
 * Concrete share presenter that only holds the analytics use case; SharingButtonClickHandler reads
 * that field to record shares before asking the view state to open sharing.
 */
package app.sharing;

import app.analytics.usecase.AnalyticsUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SharingPresenterImpl extends SharingPresenter {
    public final AnalyticsUseCase analyticsUseCase;

    public SharingPresenterImpl(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase == null) {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }
        this.analyticsUseCase = analyticsUseCase;
    }
}
