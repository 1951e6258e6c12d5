/*
 * A Dagger factory that builds a new MedkitPresenterImpl on every get call. It fetches the
 * ContentUseCase and AnalyticsUseCase from their providers at that moment.
 */
package app.medkit;

import app.usecase.ContentUseCase;
import app.analytics.usecase.AnalyticsUseCase;

public final class MedkitPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider;
    public final javax.inject.Provider<ContentUseCase> contentUseCaseProvider;

    public MedkitPresenterFactory(javax.inject.Provider<ContentUseCase> contentUseCaseProvider, javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.contentUseCaseProvider = contentUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        // Constructor order is content use case first, then analytics.
        return new MedkitPresenterImpl(this.contentUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
