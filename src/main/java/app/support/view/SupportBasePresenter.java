/*
 * Abstract presenter type for SupportView, used as the declared type of the bound presenter field.
 */
package app.support.view;

import app.base.ui.BaseMvpPresenter;

public abstract class SupportBasePresenter extends BaseMvpPresenter<SupportView> {
}
