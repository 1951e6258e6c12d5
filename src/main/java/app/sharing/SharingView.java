/*
 * View contract for the share popup, adding a single openSharing command.
 */
package app.sharing;

import app.base.ui.BaseMvpView;

public interface SharingView extends BaseMvpView {
    public abstract void openSharing();
}
