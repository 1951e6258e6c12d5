package app.usecase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import v.a.a.a.a_2;

/**
 * Writes the timezone id to preferences; it runs only when the deferred Completable is subscribed.
 */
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
        a_2.a(timezoneManager.sessionStorage, "editor", "current_timezone_iana", str);
        // The return value only signals completion to Completable.fromCallable.
        return Unit.INSTANCE;
    }
}
