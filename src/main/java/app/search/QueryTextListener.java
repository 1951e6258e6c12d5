package app.search;

import app.core.widget.QueryTextListenerAdapter;

/**
 * Kept as the query listener with no extra behaviour.
 */
public final class QueryTextListener extends QueryTextListenerAdapter {
    public final SearchFragment fragment;
    public QueryTextListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Keeps the typed text, so it is saved with the fragment's state.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        SearchFragment.access$setSearchQuery(fragment, newText);
        return false;
    }

    /**
     * A submitted query shows the under-development notice, as the keyboard's search action does.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchFragment.access$checkUnderDev(fragment, query);
        return false;
    }
}
