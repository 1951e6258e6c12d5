/*
 * Stores a loaded upcoming list in the presenter and shows it. The raw list goes into
 * upcomingReminders, where UpcomingClickListener looks reminders up, and the view receives the
 * intakes built by convertToIntakes.
 */
package app.calendar;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.collections.CollectionsKt;
import ru.lorvatix.data.model.ReminderModel;

public final class UpcomingLoadedConsumer<T> implements Consumer<List<ReminderModel>> {
    public final RemindersPresenterImpl presenter;

    public UpcomingLoadedConsumer(RemindersPresenterImpl remindersPresenterImpl) {
        this.presenter = remindersPresenterImpl;
    }

    @Override
    public void accept(List<ReminderModel> list) {
        List<ReminderModel> it = list;
        RemindersPresenterImpl remindersPresenterImpl = this.presenter;
        remindersPresenterImpl.upcomingReminders = it;
        RemindersView viewState = this.presenter.getViewState();
        // The upcoming date comes from the first reminder only; an empty list passes null as the
        // date.
        ReminderModel reminderModel = CollectionsKt.firstOrNull(it);
        viewState.displayUpcomingReminders(reminderModel != null ? reminderModel.getUpcomingDate() : null, AppExtensionsKt.convertToIntakes(it));
    }
}
