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
}
