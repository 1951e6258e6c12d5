package app.reminder.presenter;

/**
 * Runs on subscription and turns the loading indicator on before the request starts.
 */
public final class ShowLoadingOnSubscribe<T> implements x.a.v.c<x.a.t.c> {
  public final WaterReminderPresenter presenter;

  @Override public final void a(x.a.t.c d) {
    this.presenter.d_3.showLoading(true);
  }

  public ShowLoadingOnSubscribe(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
