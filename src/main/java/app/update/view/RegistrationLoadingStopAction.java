/*
 * Hides loading when a registration attempt ends, whether by success, error or disposal, acting as
 * doFinally in the registration chain.
 */
package app.update.view;

import io.reactivex.functions.Action;

public final class RegistrationLoadingStopAction implements Action {
   public final UpdatePresenter presenter;

   public final void run() {
      this.presenter.getViewState().showLoading(false);
   }

   public RegistrationLoadingStopAction(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
