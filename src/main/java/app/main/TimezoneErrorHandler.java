/*
 * Error consumer for timezone updates. It logs the throwable against the presenter, then passes it
 * with the presenter's current view state to handleError, the same handling refreshData uses.
 */
package app.main;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;

public final class TimezoneErrorHandler<T> implements Consumer {
  public final MainPresenter presenter;

  @Override
  public void accept(Object value) {
    Throwable error = (Throwable) value;
    MainPresenter mainPresenter = presenter;
    AppExtensionsKt.logError(mainPresenter, "Error while updating timezone", error);
    MainPresenter owner = presenter;
    MainView viewState = owner.viewState;
    owner.handleError(viewState, error);
  }

  public TimezoneErrorHandler(MainPresenter presenter) {
    this.presenter = presenter;
  }
}
