package app.update.view;

import app.base.ui.BaseMvpView;

/**
 * Update screen view: loading, the update check, and the two start-up destinations.
 */
public interface UpdateView extends BaseMvpView {
   void startMain();

   void checkForUpdates();

   void showLoading(boolean isLoading);

   void startOnboarding();

   /**
    * The view state records these two under the command names they had; on the view they are the
    * request and connection errors of BaseMvpView.
    */
   default void showErrorUndefined() {
      showRequestError();
   }

   default void showErrorNoInternetConnection() {
      showNoConnectionError();
   }
}
