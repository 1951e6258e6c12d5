package app.reminder.presenter;

/**
 * Creates a ReminderViewStatePresenter as the view-state object for the reminder screen.
 */
public class ReminderPresenterFactory extends v.b.a.m {
  @Override public v.b.a.o.a_2<? extends v.b.a.i> a() {
    return new ReminderViewStatePresenter();
  }
}
