package app.main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.intake.IntakeModel;
import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.ReminderModel;

public final class UpcomingRemindersConsumer<T> implements x.a.v.c {

    public final MainPresenter presenter;

    public UpcomingRemindersConsumer(MainPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void a(Object it) {
        List reminders = (List) it;
        MainPresenter mainPresenter = this.presenter;
        a0.r.c.j.a(reminders, "it");
        // Stored before display so tapped intakes can be matched to the full reminder list.
        mainPresenter.reminders = reminders;
        MainView viewState = this.presenter.d_3;
        ReminderModel firstReminder = (ReminderModel) v.g.a.a.d.n.s.c.b(reminders);
        // The header date comes from the first reminder, or null when the list is empty.
        f0.c.a.f upcomingDate = firstReminder != null ? firstReminder.getUpcomingDate() : null;
        List<IntakeModel> intakes = AppExtensionsKt.convertToIntakes(reminders);
        int taken = 0;
        List shownIntakes;
        // Show at most three upcoming intakes.
        if (3 < intakes.size()) {
            ArrayList firstIntakes = new ArrayList<>(3);
            Iterator iterator = intakes.iterator();
            while (iterator.hasNext()) {
                firstIntakes.add(iterator.next());
                if (++taken == 3) {
                    break;
                }
            }
            shownIntakes = a0.p.b.b(firstIntakes);
        } else {
            shownIntakes = v.g.a.a.d.n.s.c.a((Iterable) intakes);
        }
        viewState.displayReminders(upcomingDate, shownIntakes);
    }
}
