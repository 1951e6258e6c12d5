package app.reminder.presenter;

import ru.lorvatix.data.model.ReminderModel;

/**
 * Forwards each view command to the attached views and records it in the view state, so views that
 * attach later can have it replayed.
 */
public class ReminderViewStatePresenter extends v.b.a.o.a_2<ReminderView> implements ReminderView {
  @Override public void onWaterReminderCreated()
  {
    ReminderCreatedEvent viewCommand = new ReminderCreatedEvent();
    v.b.a.o.c<ReminderView> viewState = this.a;
    // The command is recorded before dispatch, so it is saved even when no view is attached.
    viewState.a(viewCommand).a(viewState.a, viewCommand);
    // Returns early when c() is true. The command then stays recorded in the view state and no
    // attached view is called.
    if (c()) {
      return;
    }
    for (ReminderView view : this.b) {
      view.onWaterReminderCreated();
    }
    viewState = this.a;
    // After the views are called, the view state handles the command a second time, for example to
    // drop commands that should not be replayed.
    viewState.a(viewCommand).b(viewState.a, viewCommand);
  }

  @Override public void onEditReminder(ReminderModel reminder)
  {
    EditReminderEvent viewCommand = new EditReminderEvent(reminder);
    v.b.a.o.c<ReminderView> viewState = this.a;
    viewState.a(viewCommand).a(viewState.a, viewCommand);
    if (c()) {
      return;
    }
    for (ReminderView view : this.b) {
      view.onEditReminder(reminder);
    }
    viewState = this.a;
    viewState.a(viewCommand).b(viewState.a, viewCommand);
  }

  public class ShowUndefinedErrorEvent extends v.b.a.o.b {
    public ShowUndefinedErrorEvent()
    {
      // Every command here uses the strategy class v.b.a.o.d.c, which governs how the command is
      // kept for replay.
      super("showErrorUndefined", v.b.a.o.d.c.class);
    }

    @Override public void a(v.b.a.i view) {
      ((ReminderView)view).showErrorUndefined();
    }
  }

  public class ShowNoInternetEvent extends v.b.a.o.b {
    public ShowNoInternetEvent()
    {
      super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
    }

    @Override public void a(v.b.a.i view) {
      ((ReminderView)view).showErrorNoInternetConnection();
    }
  }

  @Override public void showErrorNoInternetConnection()
  {
    ShowNoInternetEvent command = new ShowNoInternetEvent();
    v.b.a.o.c<ReminderView> viewState = this.a;
    viewState.a(command).a(viewState.a, command);
    if (c()) {
      return;
    }
    for (ReminderView view : this.b) {
      view.showErrorNoInternetConnection();
    }
    viewState = this.a;
    viewState.a(command).b(viewState.a, command);
  }

  public class ShowLoadingEvent extends v.b.a.o.b {
    public final boolean loading;

    /**
     * The flag is captured so that replaying the command restores the same loading state.
     */
    public ShowLoadingEvent(boolean loading)
    {
      super("showLoading", v.b.a.o.d.c.class);
      this.loading = loading;
    }

    @Override public void a(v.b.a.i view) {
      ((ReminderView)view).showLoading(this.loading);
    }
  }

  @Override public void showLoading(boolean loading)
  {
    ShowLoadingEvent command = new ShowLoadingEvent(loading);
    v.b.a.o.c<ReminderView> viewState = this.a;
    viewState.a(command).a(viewState.a, command);
    if (c()) {
      return;
    }
    for (ReminderView view : this.b) {
      view.showLoading(loading);
    }
    viewState = this.a;
    viewState.a(command).b(viewState.a, command);
  }

  public class EditReminderEvent extends v.b.a.o.b {
    public final ReminderModel reminder;

    public EditReminderEvent(ReminderModel reminder)
    {
      super("onEditReminder", v.b.a.o.d.c.class);
      this.reminder = reminder;
    }

    @Override public void a(v.b.a.i view) {
      ((ReminderView)view).onEditReminder(this.reminder);
    }
  }

  public class ReminderCreatedEvent extends v.b.a.o.b {
    public ReminderCreatedEvent()
    {
      super("onWaterReminderCreated", v.b.a.o.d.c.class);
    }

    @Override public void a(v.b.a.i view) {
      ((ReminderView)view).onWaterReminderCreated();
    }
  }

  @Override public void showErrorUndefined()
  {
    ShowUndefinedErrorEvent command = new ShowUndefinedErrorEvent();
    v.b.a.o.c<ReminderView> viewState = this.a;
    viewState.a(command).a(viewState.a, command);
    if (c()) {
      return;
    }
    for (ReminderView view : this.b) {
      view.showErrorUndefined();
    }
    viewState = this.a;
    viewState.a(command).b(viewState.a, command);
  }
}
