package app.base.ui;

import androidx.annotation.NonNull;

import app.errors.WrappedIoException;

public abstract class BaseMvpPresenter<V extends BaseMvpView> extends v.b.a.g<V> {
  /**
   * WrappedIoException is reported as a lost connection; every other error gets the generic
   * request-error message.
   */
  public final void handleError(@NonNull BaseMvpView view, @NonNull Throwable exception) {
    if (exception instanceof WrappedIoException) {
      view.showNoConnectionError();
    } else {
      view.showRequestError();
    }
  }
}
