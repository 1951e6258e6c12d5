package app.search;

import v.b.a.o.a_2;

/**
 * Returns the view-state group used to queue commands for SearchView.
 */
public class SearchModule extends v.b.a.m {
    @Override
    public a_2<? extends v.b.a.i> a() {
        return new SearchPresenterGroup();
    }
}
