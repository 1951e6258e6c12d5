package app.sections.core;

import app.sections.Section;

/**
 * Observer of a {@link Section}: receives the ranges of items that the section inserted, removed,
 * moved or changed, in the section's own positions.
 */
public interface ReminderListListener {

    void onRangeChanged(Section section, int start, int count, Object payload);

    /**
     * A move has no count, so it covers a single item, from one section position to another.
     */
    void onRangeMoved(Section section, int from, int to);

    void onRangeInserted(Section section, int start, int count);

    void onRangeRemoved(Section section, int start, int count);
}
