package app.support.view;

import app.base.ui.BaseMvpView;

public interface SupportView extends BaseMvpView {
   /**
    * Asks the view to open a support chat at the given url.
    */
   void openChatByUrl(String url);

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
