package app.medkit;

import app.usecase.ContentUseCase;
import app.analytics.usecase.AnalyticsUseCase;

/**
 * Builds a new MedkitPresenterImpl on each get(), pulling fresh dependencies from both providers.
 */
public final class MedkitPresenterFactory implements w.c.b {
    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;
    public final z.a.a_2<ContentUseCase> contentUseCaseProvider;

    public MedkitPresenterFactory(z.a.a_2<ContentUseCase> contentUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.contentUseCaseProvider = contentUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new MedkitPresenterImpl(this.contentUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
