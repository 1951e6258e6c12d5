package app.review;

import app.core.usecase.ReviewContract;
import app.analytics.usecase.AnalyticsUseCase;

/**
 * Builds a fresh ReviewPresenterImpl from its two providers on each get().
 */
public final class ReviewPresenterProvider implements w.c.b {
    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;
    public final z.a.a_2<ReviewContract> reviewUseCaseProvider;

    public ReviewPresenterProvider(z.a.a_2<ReviewContract> reviewUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.reviewUseCaseProvider = reviewUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new ReviewPresenterImpl((ReviewContract) this.reviewUseCaseProvider.get(), (AnalyticsUseCase) this.analyticsUseCaseProvider.get());
    }
}
