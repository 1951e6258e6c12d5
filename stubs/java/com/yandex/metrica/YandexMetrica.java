/*
 * Stand-in for Yandex AppMetrica (no registry here serves AppMetrica): only the members the app calls.
 * Reports go to the log once activated; nothing leaves the device.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import java.util.Map;

public final class YandexMetrica {
    private static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static void enableActivityAutoTracking(Application application) {
        if (config == null) {
            throw new IllegalStateException("AppMetrica is not activated");
        }
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        if (config != null) {
            Log.d("AppMetrica", eventName + (attributes != null ? " " + attributes : ""));
        }
    }

    public static void reportError(String message, Throwable error) {
        if (config != null) {
            Log.e("AppMetrica", message, error);
        }
    }
}
