/*
 * Moxy view state provider for articles; every getViewState call returns a new ArticleViewState.
 */
package app.article;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ArticleModule extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ArticleViewState();
    }
}
