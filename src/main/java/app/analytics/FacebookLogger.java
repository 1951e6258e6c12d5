package app.analytics;

import app.util.collections.j;

import app.util.AppExtensionsKt;

import android.os.Bundle;

import java.util.Map;

import v.e.k0.l;

/**
 * Forwards events to the wrapped l instance. The constructor rejects a null one.
 */
public final class FacebookLogger
  implements AnalyticsLogger {
	public final l logger;
	
	public FacebookLogger(l appEventsLogger) {
		if (appEventsLogger == null) {
			j.a("appEventsLogger");
			throw null;
		}
		this.logger = appEventsLogger;
	}
	
	@Override
	public void logEvent(String eventName, Map<String, ?> params) {
		if (eventName == null) {
			j.a("eventName");
			throw null;
		}
		l eventsLogger = this.logger;
		// Null params become a null Bundle; otherwise toBundle converts them.
		Bundle bundle = params != null ? AppExtensionsKt.toBundle(params) : null;
		eventsLogger.a.a(eventName, bundle);
	}
}
