/*
 * Orders intake models by the timestamp that the owning ExactDateReminderMapper's
 * intakeTimeConverter computes for each, smaller first. compareValues places a null timestamp
 * before any value. Timestamps are recomputed on every comparison rather than cached.
 */
package app.reminder.mapping.model;

import app.intake.IntakeModel;

import java.util.Comparator;

import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;

public final class ExactDateIntakeTimeComparator<T> implements Comparator<T> {
    public final ExactDateReminderMapper mapper;

    @Override
    public final int compare(T first, T second) {
        IntakeModel firstIntake = (IntakeModel) first;
        Long firstTime = mapper.intakeTimeConverter.toTimestamp(firstIntake);
        IntakeModel secondIntake = (IntakeModel) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(firstTime, Long.valueOf(mapper.intakeTimeConverter.toTimestamp(secondIntake)));
    }

    public ExactDateIntakeTimeComparator(ExactDateReminderMapper mapper, ReminderForExactDateDto reminder) {
        this.mapper = mapper;
    }
}
