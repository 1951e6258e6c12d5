package app.article;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ArticleModule extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new ArticleViewState on every call, never a shared one.
        return new ArticleViewState();
    }
}
