/*
 * Adapts AnalyticsLogger to the Facebook AppEventsLogger. It forwards the event name unchanged and
 * converts the parameter map to a Bundle first.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

import android.os.Bundle;

import java.util.Map;

import com.facebook.appevents.AppEventsLogger;

public final class FacebookLogger
  implements AnalyticsLogger {
	public final AppEventsLogger logger;
	
	public FacebookLogger(AppEventsLogger appEventsLogger) {
		if (appEventsLogger == null) {
			Intrinsics.checkParameterIsNotNull(appEventsLogger, "appEventsLogger");
			throw null;
		}
		this.logger = appEventsLogger;
	}
	
	@Override
	public void logEvent(String eventName, Map<String, ?> params) {
		if (eventName == null) {
			Intrinsics.checkParameterIsNotNull(eventName, "eventName");
			throw null;
		}
		AppEventsLogger eventsLogger = this.logger;
		// A null map stays null rather than becoming an empty Bundle, so the event is logged with
		// no parameters attached.
		Bundle bundle = params != null ? AppExtensionsKt.toBundle(params) : null;
		eventsLogger.logEvent(eventName, bundle);
	}
}
