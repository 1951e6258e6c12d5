/*
 * Hides the loading indicator once a reminder-create attempt ends in success, failure or disposal,
 * pairing with ShowLoadingOnSubscribe.
 */
package app.reminder.presenter;

public final class HideLoadingOnFinally implements io.reactivex.functions.Action {
  public final WaterReminderPresenter presenter;

  @Override public final void run() {
    this.presenter.viewState.showLoading(false);
  }

  public HideLoadingOnFinally(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
