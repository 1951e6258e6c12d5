package app.search;

import app.base.ui.BaseMvpView;

/**
 * Marker view type; all members come from BaseMvpView.
 */
public interface SearchView extends BaseMvpView {

    /**
     * The request failed for an unknown reason; shown as the common request error.
     */
    default void showErrorUndefined() {
        showRequestError();
    }

    /**
     * The request failed for lack of a connection; shown as the common no-connection error.
     */
    default void showErrorNoInternetConnection() {
        showNoConnectionError();
    }
}
