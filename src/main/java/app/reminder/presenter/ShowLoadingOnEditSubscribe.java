package app.reminder.presenter;

/**
 * Turns the loading indicator on when the edit request is subscribed.
 */
public final class ShowLoadingOnEditSubscribe<T> implements x.a.v.c<x.a.t.c> {
  public final WaterReminderPresenter presenter;

  @Override public final void a(x.a.t.c d) {
    this.presenter.d_3.showLoading(true);
  }

  public ShowLoadingOnEditSubscribe(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
