/*
 * Reports the device time zone, detects whether it differs from the stored zone, and pushes a zone
 * id to the server. setTimezone chains a remote update with a deferred local save.
 * TimezoneSaveCallable and TimezoneSaveTask carry the manager and zone id into that save. The id
 * is therefore written to "current_timezone_iana" only after the server call completes.
 */
package app.usecase;

import java.util.concurrent.Callable;

import app.content.repository.ResponseCheckMapper;
import app.content.repository.TimeZoneInfo;
import app.session.SessionStorage;
import io.reactivex.Completable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableDefer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.plugins.RxJavaPlugins;

public final class TimezoneManager implements TimezoneContract {
    public final SessionStorage sessionStorage;
    public final TimeZoneInfo userRepository;

    // Saves the timezone id locally once the remote update has completed
    public static final class TimezoneSaveCallable implements Callable<Completable> {
        public final TimezoneManager timezoneManager;
        public final String timezoneId;

        public TimezoneSaveCallable(TimezoneManager timezoneManager, String timezoneId) {
            this.timezoneManager = timezoneManager;
            this.timezoneId = timezoneId;
        }

        @Override
        public Completable call() {
            return Completable.fromCallable(new TimezoneSaveTask(this));
        }
    }

    public TimezoneManager(SessionStorage sessionStorage2, TimeZoneInfo userRepository2) {
        Intrinsics.checkParameterIsNotNull(sessionStorage2, "sessionStorage");
        Intrinsics.checkParameterIsNotNull(userRepository2, "userRepository");
        this.sessionStorage = sessionStorage2;
        this.userRepository = userRepository2;
    }

    public String getTimezoneId() {
        return this.userRepository.getTimeZoneId();
    }

    /**
     * Sends the device's present zone id through the same remote-then-local path as setTimezone.
     */
    public Completable saveCurrentTimezone() {
        return setTimezone(getTimezoneId());
    }

    public boolean isTimezoneChanged(String str) {
        Intrinsics.checkParameterIsNotNull(str, "timezoneId");
        // Compares the argument with the stored id. A missing stored id reads as null and never
        // equals a non-null argument, so the first check reports a change. For example,
        // "Europe/Berlin" stored and passed returns false.
        return true ^ Intrinsics.areEqual((Object) this.sessionStorage.getPreferences().getString("current_timezone_iana", null), (Object) str);
    }

    public Completable setTimezone(String str) {
        Intrinsics.checkParameterIsNotNull(str, "timezoneId");
        TimeZoneInfo timeZoneInfo = this.userRepository;
        // The UTC offset is read when setTimezone is called, not when the result is subscribed.
        // ignoreElement drops the mapped value and keeps only completion or error.
        Completable remoteUpdate = timeZoneInfo.remoteApi.setTimezone(timeZoneInfo.getOffsetSeconds(), str).map(ResponseCheckMapper.INSTANCE).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(remoteUpdate, "remoteApi.setTimezone(ti…        }.ignoreElement()");
        // Deferring the save means the preference is written only when the chain reaches it. With
        // andThen, that happens only after the remote update completes. If the remote call fails,
        // the stored id stays as before and isTimezoneChanged still reports a change.
        Callable<Completable> callable = new TimezoneSaveCallable(this, str);
        ObjectHelper.requireNonNull(callable, "completableSupplier");
        Completable localSave = RxJavaPlugins.onAssembly(new CompletableDefer(callable));
        ObjectHelper.requireNonNull(localSave, "next is null");
        // The result is cold: neither the request nor the save happens until it is subscribed.
        Completable result = RxJavaPlugins.onAssembly(new CompletableAndThenCompletable(remoteUpdate, localSave));
        Intrinsics.checkExpressionValueIsNotNull(result, "userRepository.setTimezo…         }\n            })");
        return result;
    }

    /**
     * The calendar screen's names: the device's current zone id, and sending it to the server.
     */
    public String getCurrentTimezone() {
        return getTimezoneId();
    }

    /**
     * Sends the given zone id through the same remote-then-local path as setTimezone.
     */
    public Completable postTimezone(String timezone) {
        return setTimezone(timezone);
    }
}
