/*
 * When run, hides loading through the presenter's view state by sending showLoading(false).
 */
package app.update.view;

import io.reactivex.functions.Action;

public final class LoadingStopAction implements Action {
   public final UpdatePresenter presenter;

   public final void run() {
      this.presenter.getViewState().showLoading(false);
   }

   public LoadingStopAction(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
