/*
 * Keeps the enabled state of the step-2 done button in step with the week-day toggle group.
 */
package app.reminder.editor;

import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

public final class ToggleGroupListener implements MultiSelectToggleGroup.OnCheckedStateChangeListener {
    public final ReminderEditorStep2Fragment editor;

    public ToggleGroupListener(ReminderEditorStep2Fragment reminderEditorStep2Fragment) {
        this.editor = reminderEditorStep2Fragment;
    }

    /**
     * Saving needs at least one week day checked.
     */
    @Override
    public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {
        // Recomputed on every change from the fragment's hasCheckedWeekDays result, whichever
        // toggle changed.
        editor.findViewCached(app.ids.ResourceIds.editor_step2_done_btn).setEnabled(editor.hasCheckedWeekDays());
    }
}
