/*
 * Supplies the view state for the stories presenter: a new StoriesPresenter2 on each
 * getViewState() call.
 */
package app.stories;

public class StoriesPresenterProvider extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new StoriesPresenter2();
    }
}
