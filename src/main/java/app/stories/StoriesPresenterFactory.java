/*
 * Dagger factory that builds a new StoriesPresenter on every get() call. Each call takes one
 * content use case and one analytics use case from the injected providers at that moment.
 */
package app.stories;

import app.usecase.ContentUseCase;
import app.analytics.usecase.AnalyticsUseCase;

public final class StoriesPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider;
    public final javax.inject.Provider<ContentUseCase> contentUseCaseProvider;

    public StoriesPresenterFactory(javax.inject.Provider<ContentUseCase> contentUseCaseProvider, javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.contentUseCaseProvider = contentUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new StoriesPresenter(this.contentUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
