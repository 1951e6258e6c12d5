package app.base.ui;

import androidx.annotation.NonNull;

import app.errors.WrappedIoException;

public abstract class BaseMvpPresenter<V extends BaseMvpView> extends com.arellomobile.mvp.MvpPresenter<V> {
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

  /**
   * The view state as the view type (what Kotlin callers read as {@code viewState}). Moxy binds
   * the view state while MvpPresenter is constructed, so it is read right after that, and again
   * whenever the view state is replaced.
   */
  public V viewState;

  /**
   * The same view state under the name the presenters' handler classes read it by.
   */
  public V d_3;

  public BaseMvpPresenter() {
    super();
    this.viewState = getViewState();
    this.d_3 = this.viewState;
  }

  @Override
  public void setViewState(com.arellomobile.mvp.viewstate.MvpViewState<V> viewState) {
    super.setViewState(viewState);
    this.viewState = getViewState();
    this.d_3 = this.viewState;
  }
}
