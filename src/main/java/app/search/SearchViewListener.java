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
}
