package ui.connectus;

import app.base.ui.BaseMvpPresenter;

/**
 * Abstract base so the view depends only on this type, not on the implementation.
 */
public abstract class ConnectUsPresenter extends BaseMvpPresenter<ConnectUsView> {
   /**
    * The view state as the view (what the click handlers call).
    */
   public final ConnectUsView view;

   public ConnectUsPresenter() {
      super();
      this.view = getViewState();
   }
}
