/*
 * Turns an IntakeModel's date and time strings into a millisecond timestamp, a Calendar, or a
 * same-day check, and splits combined date-time strings into a day string or an HH:mm string.
 * toCalendar builds on toTimestamp. A missing date is treated as today in both toTimestamp and
 * isToday. The class holds no state, so one instance can serve all callers.
 */
package app.intake;

import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.AppExtensionsKt;
import app.util.DatePattern;

public final class IntakeTimes {

    public final Calendar toCalendar(IntakeModel intake) {
        Date time = new Date();
        time.setTime(toTimestamp(intake));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // Fields 13 and 14 are Calendar.SECOND and Calendar.MILLISECOND; zeroing them aligns the
        // calendar to the whole minute.
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar;
    }

    public final long toTimestamp(IntakeModel intakeModel) {
        String finalDate = intakeModel.date;
        LocalDate today = LocalDate.now();
        String todayString = AppExtensionsKt.toDayString(today);
        // A null or blank date, including one of only spaces, is replaced with today's day string
        // before it is joined with the time.
        if (finalDate == null || StringsKt.isBlank(finalDate)) {
            finalDate = todayString;
        }

        LocalDateTime localDate = AppExtensionsKt.parseLocalDateTime(finalDate + " " + intakeModel.time);
        return AppExtensionsKt.getUnixTimeInMilliseconds(localDate);
    }

    // An intake without a parsable date counts as today's
    public final boolean isToday(IntakeModel intake) {
        String intakeDateStr = intake.date;
        Boolean isTodayDate = null;

        if (intakeDateStr != null) {
            LocalDate intakeDate = AppExtensionsKt.parseDate(intakeDateStr, DatePattern.DDxMMxYYYY);
            if (intakeDate != null) {
                LocalDate currentDate = LocalDate.now();
                int intakeDatePart = intakeDate.getYear();
                // Same year and same day-of-year means the same date; for example, 5 March of last
                // year has a matching day-of-year but fails on the year.
                isTodayDate = intakeDatePart == currentDate.getYear() && intakeDate.getDayOfYear() == currentDate.getDayOfYear();
            }
        }

        return isTodayDate == null || isTodayDate;
    }

    public final String formatDate(String dateTime) {
        LocalDateTime localDateTime = AppExtensionsKt.parseLocalDateTime(dateTime);
        LocalDate localDate = localDateTime.toLocalDate();
        return AppExtensionsKt.toDayString(localDate);
    }

    public final String formatHourAndMinutes(String dateTime) {
        LocalDateTime localDateTime = AppExtensionsKt.parseLocalDateTime(dateTime);

        // Formats as 24-hour, zero-padded, with Locale.US; 2:05 in the afternoon becomes "14:05".
        String formatted = DateTimeFormatter.ofPattern("HH:mm", Locale.US).format(localDateTime);
        return formatted;
    }
}
