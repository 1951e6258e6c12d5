/*
 * Holds one scheduled drug intake: its name, unit, application mode, a fixed time and count, a
 * changeable status and a date string. An intake is built either from a time and count alone or
 * from a ReminderTaskModel, which supplies time, amount, status, date and task id. isBefore and
 * isPassed join the date and time into one string, parse it and compare it by minutes with a given
 * moment; IntakeTimes reads the same two fields to build timestamps and calendars.
 */
package app.intake;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import java.io.Serializable;

import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.IntakeStatus;
import ru.lorvatix.data.model.ReminderTaskModel;

import app.util.AppExtensionsKt;

public final class IntakeModel implements Serializable {
    public long id;
    public Long taskId;
    public String name;
    public DrugUnit unit;
    public DrugApplicationMode applicationMode;
    /**
     * time and count are final and set only by the two-argument constructor, which the task-based
     * constructor calls first.
     */
    public final String time;
    public final float count;
    public IntakeStatus status;
    /**
     * Kept as a formatted string; setDate fills it from a LocalDate, and it may stay null when the
     * task gives none.
     */
    public String date;

    public final void setDate(LocalDate date) {
        this.date = AppExtensionsKt.toDayString(date);
    }

    @Override
    public String toString() {
        // Only id, taskId, name, time, count and status are printed; unit, application mode and
        // date are left out.
        StringBuilder builder = (new StringBuilder()).append("IntakeModel(id = ").append(this.id);
        StringBuilder detailsBuilder = builder.append(", taskId = ").append(this.taskId).append(", name = ").append(this.name).append(", time = ").append(this.time);
        builder = detailsBuilder.append(", count = ").append(this.count).append(", status = ").append(this.status).append(')');
        String result = builder.toString();
        return result;
    }

    /**
     * Throws IllegalArgumentException when date is null, so setDate or a task date must come
     * first. The comparison is a strict less-than on minute values, so an intake in the same
     * minute as dateTime gives false.
     */
    public final boolean isBefore(LocalDateTime dateTime) {
        long inputUnixTime = AppExtensionsKt.getUnixTimeInMinutes(dateTime);
        if (this.date == null) {
            throw new IllegalArgumentException("Intake date shouldn't be null to use isBefore() method");
        } else {
            // The date and time are joined with a single space; IntakeTimes.formatDate parses
            // strings built the same way.
            LocalDateTime localDateTime = AppExtensionsKt.parseLocalDateTime(this.date + " " + this.time);
            return AppExtensionsKt.getUnixTimeInMinutes(localDateTime) < inputUnixTime;
        }
    }

    public IntakeModel(long id, String name, DrugUnit unit,
                       DrugApplicationMode applicationMode, ReminderTaskModel task) {
        this(task.getTime(), task.getAmount());
        this.id = id;
        this.name = name;
        this.unit = unit;
        this.applicationMode = applicationMode;
        // A status value that getByValue does not recognise comes back as null and falls back to
        // IN_FUTURE, so status is never left null here.
        IntakeStatus statusByValue = IntakeStatus.Companion.getByValue(task.getStatus());
        if (statusByValue == null) {
            statusByValue = IntakeStatus.IN_FUTURE;
        }

        this.status = statusByValue;
        this.date = task.getDate();
        this.taskId = task.getId();
    }

    /**
     * Starts with id -1, an empty name, IN_FUTURE status and a null taskId, unit, mode and date.
     */
    public IntakeModel(String time, float count) {
        this.id = -1L;
        this.name = "";
        this.status = IntakeStatus.IN_FUTURE;
        this.time = time;
        this.count = count;
    }

    public final String getTime() {
        return time;
    }

    public final IntakeStatus getStatus() {
        return status;
    }

    public final void setStatus(IntakeStatus status) {
        this.status = status;
    }

    /**
     * True once the intake's time lies before the given moment (same-minute times are not).
     */
    public final boolean isPassed(LocalDateTime dateTime) {
        return isBefore(dateTime);
    }
}
