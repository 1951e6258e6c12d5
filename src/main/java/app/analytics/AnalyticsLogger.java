/*
 * Common contract for analytics backends: report one named event with an optional parameter map.
 */
package app.analytics;

import java.util.Map;

public abstract interface AnalyticsLogger
{
	public abstract void logEvent(String eventName, Map<String, ?> params);
}
