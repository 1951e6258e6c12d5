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
}
