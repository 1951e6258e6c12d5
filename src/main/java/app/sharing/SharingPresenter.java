/*
 * Abstract presenter for SharingView; SharingPresenterImpl is the concrete subclass created by
 * injection.
 */
package app.sharing;

import app.base.ui.BaseMvpPresenter;

public abstract class SharingPresenter extends BaseMvpPresenter<SharingView> {
}
