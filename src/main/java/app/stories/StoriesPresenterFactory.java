package app.stories;

import app.usecase.ContentUseCase;
import app.analytics.usecase.AnalyticsUseCase;

public final class StoriesPresenterFactory implements w.c.b {
    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;
    public final z.a.a_2<ContentUseCase> contentUseCaseProvider;

    public StoriesPresenterFactory(z.a.a_2<ContentUseCase> contentUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.contentUseCaseProvider = contentUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new StoriesPresenter(this.contentUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
