/*
 * Turns the loading indicator on as the edit fetch subscribes; retryWhen resubscribes above this
 * point, so each retry shows it again.
 */
package app.reminder.presenter;

public final class ShowLoadingOnEditSubscribe<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
  public final WaterReminderPresenter presenter;

  @Override public final void accept(io.reactivex.disposables.Disposable d) {
    this.presenter.viewState.showLoading(true);
  }

  public ShowLoadingOnEditSubscribe(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
