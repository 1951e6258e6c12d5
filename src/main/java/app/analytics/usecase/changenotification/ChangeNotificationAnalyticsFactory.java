package app.analytics.usecase.changenotification;

import app.analytics.usecase.AnalyticsUseCase;

import w.c.b;
import z.a.a_2;

/**
 * Creates a fresh ChangeNotificationAnalytics per get, resolving the use case through the provider
 * at that moment.
 */
public final class ChangeNotificationAnalyticsFactory implements b {
    public final a_2<AnalyticsUseCase> useCaseProvider;

    public ChangeNotificationAnalyticsFactory(a_2<AnalyticsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new ChangeNotificationAnalytics(useCaseProvider.get());
    }
}
