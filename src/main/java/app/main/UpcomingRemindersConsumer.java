/*
 * Success path of the upcoming reminders load. It stores the full reminder list on the presenter,
 * where intake taps later look up their reminder, converts the reminders to intakes and passes at
 * most the first three, with the first reminder's upcoming date, to displayReminders. An empty
 * list gives a null date and no intakes, so the empty state shows with a blank date label.
 */
package app.main;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.intake.IntakeModel;
import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.ReminderModel;

public final class UpcomingRemindersConsumer<T> implements Consumer {

    public final MainPresenter presenter;

    public UpcomingRemindersConsumer(MainPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        List reminders = (List) it;
        MainPresenter mainPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(reminders, "it");
        // Stored before display, so a tap on any shown intake can find its reminder.
        mainPresenter.reminders = reminders;
        MainView viewState = this.presenter.getViewState();
        ReminderModel firstReminder = (ReminderModel) CollectionsKt.firstOrNull(reminders);
        // Only the first reminder's date is used; it is null for an empty list.
        LocalDate upcomingDate = firstReminder != null ? firstReminder.getUpcomingDate() : null;
        List<IntakeModel> intakes = AppExtensionsKt.convertToIntakes(reminders);
        int taken = 0;
        List shownIntakes;
        // Show at most three upcoming intakes.
        if (3 < intakes.size()) {
            ArrayList firstIntakes = new ArrayList<>(3);
            Iterator iterator = intakes.iterator();
            while (iterator.hasNext()) {
                firstIntakes.add(iterator.next());
                // The pre-increment counts the item just added: with five intakes the loop adds
                // intakes 0, 1 and 2, and stops when taken reaches 3.
                if (++taken == 3) {
                    break;
                }
            }
            shownIntakes = CollectionsKt.toList(firstIntakes);
        } else {
            // Three or fewer intakes are copied as they are.
            shownIntakes = CollectionsKt.toList((Iterable) intakes);
        }
        viewState.displayReminders(upcomingDate, shownIntakes);
    }
}
