package app.reminder.editor2;

/**
 * Supplies a new ReminderViewState for the reminder view.
 */
public class ReminderViewStateProvider extends v.b.a.m {
    @Override // v.b.a.m
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new ReminderViewState();
    }
}
