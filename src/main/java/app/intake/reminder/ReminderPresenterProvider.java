package app.intake.reminder;

import v.b.a.m;

public class ReminderPresenterProvider
  extends m
{
  @Override
  public v.b.a.o.a_2<? extends v.b.a.i> a()
  {
    // Each call returns a new ReminderViewState for a presenter to use.
    return new ReminderViewState();
  }
}
