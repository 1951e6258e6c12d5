/*
 * Turns the loading indicator on when a create attempt subscribes, including each resubscription
 * that retryWhen makes.
 */
package app.reminder.presenter;

public final class ShowLoadingOnSubscribe<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
  public final WaterReminderPresenter presenter;

  @Override public final void accept(io.reactivex.disposables.Disposable d) {
    this.presenter.viewState.showLoading(true);
  }

  public ShowLoadingOnSubscribe(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
