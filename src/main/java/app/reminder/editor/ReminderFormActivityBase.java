package app.reminder.editor;

/**
 * Supplies the view-state presenter that replays form commands to attached views.
 */
public class ReminderFormActivityBase extends v.b.a.m {

    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new ReminderFormViewStatePresenter();
    }
}
