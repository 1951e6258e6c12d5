/*
 * Dagger factory for ArticlePresenterImpl: every get call takes a content use case and an
 * analytics use case from their providers and builds a new presenter, so no instance is shared
 * between calls.
 */
package app.article;

import app.usecase.ContentUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticlePresenterFactory implements Factory {

    public final Provider<ContentUseCase> contentUseCaseProvider;

    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    @Override
    public Object get() {
        return new ArticlePresenterImpl(contentUseCaseProvider.get(), analyticsUseCaseProvider.get());
    }

    public ArticlePresenterFactory(Provider<ContentUseCase> contentUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {

        this.contentUseCaseProvider = contentUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }
}
