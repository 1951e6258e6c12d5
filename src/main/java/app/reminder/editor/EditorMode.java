/*
 * Chooses whether the step-one editor creates a reminder or edits one.
 */
package app.reminder.editor;

public enum EditorMode {
    CREATE,
    EDIT;

}
