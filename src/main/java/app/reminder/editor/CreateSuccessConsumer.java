/*
 * On a successful creation, logs the emitted reminder's id and name at debug level and tells the
 * editor view that the reminder was created.
 */
package app.reminder.editor;

import ru.lorvatix.data.model.ReminderModel;

public final class CreateSuccessConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReminderEditorPresenter2 presenter;

    public CreateSuccessConsumer(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        ReminderModel it = (ReminderModel) o;
        // The id and name are read from the emitted model, not from the form.
        timber.log.Timber.d("Reminder created on backend: id = " + it.getId() + ", name = " + it.getName(), new Object[0]);
        presenter.view.onReminderCreated();
    }
}
