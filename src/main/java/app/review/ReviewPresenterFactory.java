package app.review;

import app.core.usecase.ReviewContract;
import app.usecase.SessionContract;
import app.analytics.usecase.AnalyticsUseCase;

/**
 * Builds a fresh ReviewPresenter from its three providers on each get().
 */
public final class ReviewPresenterFactory implements w.c.b {
    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;
    public final z.a.a_2<SessionContract> mainUseCaseProvider;
    public final z.a.a_2<ReviewContract> reviewUseCaseProvider;

    public ReviewPresenterFactory(z.a.a_2<SessionContract> mainUseCaseProvider, z.a.a_2<ReviewContract> reviewUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.reviewUseCaseProvider = reviewUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        // Arguments go in the order session, review, analytics, matching the constructor.
        return new ReviewPresenter((SessionContract) this.mainUseCaseProvider.get(), (ReviewContract) this.reviewUseCaseProvider.get(), (AnalyticsUseCase) this.analyticsUseCaseProvider.get());
    }
}
