/*
 * Builds a new ShareAnalytics on each get() call, taking the use case from the provider each time.
 */
package app.analytics.usecase.share;

import app.analytics.usecase.AnalyticsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareAnalyticsFactory implements Factory {
    public final Provider<AnalyticsUseCase> useCaseProvider;

    public ShareAnalyticsFactory(Provider<AnalyticsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new ShareAnalytics(useCaseProvider.get());
    }
}
