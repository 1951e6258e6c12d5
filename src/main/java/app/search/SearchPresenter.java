/*
 * Presenter contract for the search screen. It also supplies suggestion hints and receives entered
 * text and widget interactions.
 */
package app.search;

import app.search3.SearchSuggestionAdapter;
import app.base.ui.BaseMvpPresenter;

public abstract class SearchPresenter extends BaseMvpPresenter<SearchView> implements SearchSuggestionAdapter.SearchHintFetcher {
    public abstract void onSearchTextEntered(String str, String str2);

    public abstract void onSearchViewInteraction(String str);
}
