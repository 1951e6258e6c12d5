/*
 * Presenter type that the fragment and the binding refer to, typed to StoriesView.
 */
package app.stories;

import app.base.ui.BaseMvpPresenter;

public abstract class StoriesPresenterBase extends BaseMvpPresenter<StoriesView> {
}
