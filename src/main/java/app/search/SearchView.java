package app.search;

import app.base.ui.BaseMvpView;

/**
 * Marker view type; all members come from BaseMvpView.
 */
public interface SearchView extends BaseMvpView {
}
