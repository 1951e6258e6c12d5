/*
 * Orders items by IntakeModel time, with a null time sorting before any set time; an item that is
 * not an IntakeModel throws ClassCastException.
 */
package app.calendar;

import app.intake.IntakeModel;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class IntakeTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues((Comparable) ((IntakeModel) first).getTime(), (Comparable) ((IntakeModel) second).getTime());
    }
}
