/*
 * Performs the local half of a timezone update. It writes the zone id held by the callable into
 * the manager's preferences.
 */
package app.usecase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TimezoneSaveTask<V> implements Callable<Object> {
    public final TimezoneManager.TimezoneSaveCallable callable;

    public TimezoneSaveTask(TimezoneManager.TimezoneSaveCallable timezoneSaveCallable) {
        this.callable = timezoneSaveCallable;
    }

    @Override
    public final Object call() {
        TimezoneManager.TimezoneSaveCallable timezoneSaveCallable = this.callable;
        TimezoneManager timezoneManager = timezoneSaveCallable.timezoneManager;
        String str = timezoneSaveCallable.timezoneId;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        timezoneManager.sessionStorage.getPreferences().edit().putString("current_timezone_iana", str).apply();
        // Completable.fromCallable ignores this return value and only signals completion.
        return Unit.INSTANCE;
    }
}
