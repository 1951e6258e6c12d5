package app.support.view;

import app.base.ui.BaseMvpView;

public interface SupportView extends BaseMvpView {
   /**
    * Asks the view to open a support chat at the given url.
    */
   void openChatByUrl(String url);
}
