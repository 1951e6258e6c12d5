package app.intake;

import a0.v.h;

import f0.c.a.f;
import f0.c.a.g;
import f0.c.a.v.b;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.AppExtensionsKt;
import app.util.DatePattern;

public final class IntakeTimes {

    /**
     * Calendar fields 13 and 14 are SECOND and MILLISECOND. Zeroing them aligns the result to the
     * whole minute.
     */
    public final Calendar toCalendar(IntakeModel intake) {
        Date time = new Date();
        time.setTime(toTimestamp(intake));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar;
    }

    public final long toTimestamp(IntakeModel intakeModel) {
        String finalDate = intakeModel.date;
        f today = f.q();
        String todayString = AppExtensionsKt.toDayString(today);
        // A null or blank date falls back to today's date string, so dateless intakes resolve to
        // today at their time.
        if (finalDate == null || h.b(finalDate)) {
            finalDate = todayString;
        }

        g localDate = AppExtensionsKt.parseLocalDateTime(finalDate + " " + intakeModel.time);
        return AppExtensionsKt.getUnixTimeInMilliseconds(localDate);
    }

    // An intake without a parsable date counts as today's
    public final boolean isToday(IntakeModel intake) {
        String intakeDateStr = intake.date;
        Boolean isTodayDate = null;

        if (intakeDateStr != null) {
            f intakeDate = AppExtensionsKt.parseDate(intakeDateStr, DatePattern.DDxMMxYYYY);
            if (intakeDate != null) {
                f currentDate = f.q();
                int intakeDatePart = intakeDate.m();
                // Uses two date parts from the parsed and current dates; the result is null when
                // the date is missing or unparsable.
                isTodayDate = intakeDatePart == currentDate.m() && intakeDate.i() == currentDate.i();
            }
        }

        // A null result counts as true, so an unknown date is treated as today.
        return isTodayDate == null || isTodayDate;
    }

    public final String formatDate(String dateTime) {
        g localDateTime = AppExtensionsKt.parseLocalDateTime(dateTime);
        f localDate = localDateTime.d();
        return AppExtensionsKt.toDayString(localDate);
    }

    public final String formatHourAndMinutes(String dateTime) {
        g localDateTime = AppExtensionsKt.parseLocalDateTime(dateTime);

        // Locale.US keeps the digits ASCII whatever the device locale is.
        String formatted = b.a("HH:mm", Locale.US).a(localDateTime);
        return formatted;
    }
}
