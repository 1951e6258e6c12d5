/*
 * Abstract presenter for UpdateView; subclasses must supply prepareContent.
 */
package app.update.view;

import app.base.ui.BaseMvpPresenter;

public abstract class UpdateBasePresenter extends BaseMvpPresenter<UpdateView> {
   public abstract void prepareContent();
}
