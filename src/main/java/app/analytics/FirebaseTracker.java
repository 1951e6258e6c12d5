/*
 * Adapts AnalyticsLogger to Firebase Analytics. The event name passes through as is, and the
 * parameter map is turned into a Bundle.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public final class FirebaseTracker
  implements AnalyticsLogger {
	public final FirebaseAnalytics analytics;
	
	public FirebaseTracker(FirebaseAnalytics firebaseAnalytics) {
		if (firebaseAnalytics == null) {
			Intrinsics.checkParameterIsNotNull(firebaseAnalytics, "firebaseAnalytics");
			throw null;
		}
		this.analytics = firebaseAnalytics;
	}
	
	@Override
	public void logEvent(String eventName, Map<String, ?> params) {
		if (eventName == null) {
			Intrinsics.checkParameterIsNotNull(eventName, "eventName");
			throw null;
		}
		// Null params give a null Bundle rather than an empty one, and the event is still logged.
		Bundle bundle = params != null ? AppExtensionsKt.toBundle(params) : null;
		this.analytics.logEvent(eventName, bundle);
	}
}
