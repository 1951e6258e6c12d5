/*
 * Dagger factory that builds a new ReviewPresenterImpl on each get() from the review and analytics
 * providers, in that constructor order.
 */
package app.review;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.ReviewContract;
import app.analytics.usecase.AnalyticsUseCase;

public final class ReviewPresenterProvider implements Factory {
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
    public final Provider<ReviewContract> reviewUseCaseProvider;

    public ReviewPresenterProvider(Provider<ReviewContract> reviewUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.reviewUseCaseProvider = reviewUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        // A null from either provider fails the presenter's constructor check. Each
        // ReviewPresenterImpl creates its own reviewSubject, so instances do not share retry
        // signals.
        return new ReviewPresenterImpl((ReviewContract) this.reviewUseCaseProvider.get(), (AnalyticsUseCase) this.analyticsUseCaseProvider.get());
    }
}
