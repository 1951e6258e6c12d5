/*
 * Removes the intake-time entry at the given index from the step-2 fragment's list section,
 * keeping items and states aligned. It re-enables adding once the list drops below ten entries.
 */
package app.reminder.editor;

import app.sections.ListSection;
import app.sections.core.ReminderListListener;

public final class RemoveReminderAtIndexAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final ReminderEditorStep2Fragment fragment;

    public RemoveReminderAtIndexAction(ReminderEditorStep2Fragment reminderEditorStep2Fragment) {
        super(1);
        this.fragment = reminderEditorStep2Fragment;
    }

    @Override
    public kotlin.Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        ListSection intakeTimeSection = ReminderEditorStep2Fragment.getIntakeTimeSection(this.fragment);
        intakeTimeSection.items.remove(intValue);
        intakeTimeSection.states.remove(intValue);
        // The observer is told about the removal, as a range of one starting at the index, only
        // while the section is not hidden and an observer is set.
        if (!intakeTimeSection.hidden) {
            ReminderListListener reminderListListener = intakeTimeSection.observer;
            if (reminderListListener != null) {
                reminderListListener.onRangeRemoved(intakeTimeSection, intValue, 1);
            }
        }
        // Adding is allowed again once the list is below 10 entries.
        if (ReminderEditorStep2Fragment.getIntakeTimeSection(this.fragment).size() < 10) {
            // Example: removing index 3 from 10 entries leaves 9, so the add control is enabled
            // again.
            this.fragment.setAddIntakeEnabled(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
