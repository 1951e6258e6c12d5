/*
 * Dagger factory that builds a new ReviewPresenter on each get() from three providers, passed in
 * constructor order: session, review, analytics.
 */
package app.review;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.ReviewContract;
import app.usecase.SessionContract;
import app.analytics.usecase.AnalyticsUseCase;

public final class ReviewPresenterFactory implements Factory {
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
    public final Provider<SessionContract> mainUseCaseProvider;
    public final Provider<ReviewContract> reviewUseCaseProvider;

    /**
     * The field names keep the constructor's wording, so mainUseCaseProvider supplies the
     * SessionContract.
     */
    public ReviewPresenterFactory(Provider<SessionContract> mainUseCaseProvider, Provider<ReviewContract> reviewUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.reviewUseCaseProvider = reviewUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        // A null from any provider fails the presenter's constructor check, so all three bindings
        // must yield values.
        return new ReviewPresenter((SessionContract) this.mainUseCaseProvider.get(), (ReviewContract) this.reviewUseCaseProvider.get(), (AnalyticsUseCase) this.analyticsUseCaseProvider.get());
    }
}
