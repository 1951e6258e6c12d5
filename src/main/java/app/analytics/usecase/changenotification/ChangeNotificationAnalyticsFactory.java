/*
 * Builds a new ChangeNotificationAnalytics on each get() call, asking the provider for the use
 * case every time instead of caching it.
 */
package app.analytics.usecase.changenotification;

import app.analytics.usecase.AnalyticsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeNotificationAnalyticsFactory implements Factory {
    public final Provider<AnalyticsUseCase> useCaseProvider;

    public ChangeNotificationAnalyticsFactory(Provider<AnalyticsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new ChangeNotificationAnalytics(useCaseProvider.get());
    }
}
