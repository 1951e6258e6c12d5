/*
 * Reports each event straight to YandexMetrica through its static reportEvent and passes the
 * parameter map without converting it; a null name fails the Kotlin parameter check first.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.metrica.YandexMetrica;

import java.util.Map;

public final class NoOpAnalyticsLogger
  implements AnalyticsLogger {
	@Override
	public void logEvent(String eventName, Map<String, ?> params) {
		if (eventName == null) {
			Intrinsics.checkParameterIsNotNull(eventName, "eventName");
			throw null;
		}
		YandexMetrica.reportEvent(eventName, (Map) params);
	}
}
