package app.reminder.editor;

import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Holds the step-2 fragment for the multi-select toggle group callback.
 */
public final class ToggleGroupListener implements MultiSelectToggleGroup.a_2 {
    public final ReminderEditorStep2Fragment editor;

    public ToggleGroupListener(ReminderEditorStep2Fragment reminderEditorStep2Fragment) {
        this.editor = reminderEditorStep2Fragment;
    }
}
