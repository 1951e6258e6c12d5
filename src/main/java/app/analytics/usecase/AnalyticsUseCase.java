package app.analytics.usecase;

/**
 * Marker interface with no methods; callers that need to log cast to AnalyticsUseCaseImpl, so any
 * other implementation would fail those casts.
 */
public interface AnalyticsUseCase {

}
