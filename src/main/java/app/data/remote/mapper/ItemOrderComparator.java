/*
 * Orders intake items by the timestamp that the repository's intakeTimeConverter computes for
 * each, earliest first; both arguments must be IntakeModel instances or the cast throws.
 */
package app.data.remote.mapper;

import app.intake.IntakeModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator<T> implements Comparator<T> {
    public final ReminderRepository.SortHelper parent;

    public ItemOrderComparator(ReminderRepository.SortHelper sortHelper) {
        this.parent = sortHelper;
    }

    @Override
    public final int compare(T first, T second) {
        // Equal timestamps compare as 0, so such items keep their relative order under a stable
        // sort.
        return ComparisonsKt.compareValues(this.parent.repository.intakeTimeConverter.toTimestamp((IntakeModel) first),
                Long.valueOf(parent.repository.intakeTimeConverter.toTimestamp((IntakeModel) second)));
    }
}
