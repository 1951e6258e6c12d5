package app.analytics.usecase;

import java.util.Map;

import app.analytics.AnalyticsEvent;
import kotlin.Pair;

/**
 * The tracking calls of AnalyticsUseCaseImpl that the screens make; callers that need the others
 * cast to AnalyticsUseCaseImpl, so any other implementation would fail those casts.
 */
public interface AnalyticsUseCase {

    void trackEvent(AnalyticsEvent event, Map<String, ?> params);

    void trackShare(String screenName);

    Pair<String, Long> getUserIdParam();
}
