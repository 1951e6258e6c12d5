/*
 * Abstract medkit-screen presenter typed to MedkitView; MedkitPresenterImpl extends it.
 */
package app.medkit;

import app.base.ui.BaseMvpPresenter;

public abstract class MedkitPresenter extends BaseMvpPresenter<MedkitView> {
}
