/*
 * Reports the device's current default time zone as an ID and as its UTC offset in seconds. Both
 * values read the default on each call, so they follow zone changes.
 */
package app.content.repository;

import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import app.network.ApiRestService;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneInfo {

    public final ApiRestService remoteApi;

    public TimeZoneInfo(@NotNull ApiRestService remoteApi) {
        if (remoteApi == null) {
            Intrinsics.checkParameterIsNotNull(remoteApi, "remoteApi");
            throw null;
        }
        this.remoteApi = remoteApi;
    }

    @NotNull
    public final String getTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkExpressionValueIsNotNull((Object) timeZone, "TimeZone.getDefault()");
        String timeZoneID = timeZone.getID();
        Intrinsics.checkExpressionValueIsNotNull((Object) timeZoneID, "TimeZone.getDefault().id");
        return timeZoneID;
    }

    // Current offset of the default time zone from UTC, in seconds.
    public final int getOffsetSeconds() {
        // getOffset includes daylight saving at the current instant, and the integer division
        // drops milliseconds. For example, UTC+3 gives 10800000 ms, which becomes 10800 seconds.
        return (int) (TimeZone.getDefault().getOffset(new Date().getTime()) / 1000);
    }
}
