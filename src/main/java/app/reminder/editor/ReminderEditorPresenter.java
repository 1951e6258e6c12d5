/*
 * Contract for reminder editor presenters: expose the current reminder, bind one for editing, and
 * navigate with form data and an editor mode.
 */
package app.reminder.editor;

import app.base.ui.BaseMvpPresenter;
import ru.lorvatix.data.model.ReminderModel;

public abstract class ReminderEditorPresenter
extends BaseMvpPresenter<ReminderEditorView> {
    public abstract ReminderModel getReminder();

    public abstract void navigate(ReminderFormData formData, EditorMode mode);

    public abstract void bindReminder(ReminderModel reminder);
}
