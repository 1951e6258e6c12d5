package app.search;

import app.core.widget.SearchViewListenerAdapter;

/**
 * Kept as the search view listener with no extra behaviour.
 */
public final class SearchViewListener extends SearchViewListenerAdapter {

    public final SearchFragment fragment;

    public SearchViewListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Remembers that the search is open, so it is reopened after a restore.
     */
    @Override
    public void onSearchViewShown() {
        SearchFragment.access$setSearchOpen(fragment, true);
    }

    /**
     * Remembers that the search is closed and drops the query the home screen opened it with.
     */
    @Override
    public void onSearchViewClosed() {
        SearchFragment.access$setSearchOpen(fragment, false);
        SearchFragment.access$clearSearchArguments(fragment);
    }
}
