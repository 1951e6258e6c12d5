/*
 * Hides the loading indicator when an edit fetch attempt succeeds, fails or is disposed, undoing
 * ShowLoadingOnEditSubscribe for that attempt.
 */
package app.reminder.presenter;

public final class HideLoadingOnEditFinally implements io.reactivex.functions.Action {
  public final WaterReminderPresenter presenter;

  @Override public final void run() {
    this.presenter.viewState.showLoading(false);
  }

  public HideLoadingOnEditFinally(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
