package app.search;

import v.b.a.o.a_2;

/**
 * Returns the view-state group used to queue commands for SearchView.
 */
public class SearchModule extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public a_2<? extends com.arellomobile.mvp.MvpView> a() {
        return new SearchPresenterGroup();
    }
}
