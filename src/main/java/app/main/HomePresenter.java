/*
 * Abstract presenter for MainView that also serves as the search suggestion adapter's hint
 * fetcher; subclasses implement refreshData.
 */
package app.main;

import app.base.ui.BaseMvpPresenter;
import app.search3.SearchSuggestionAdapter;

public abstract class HomePresenter extends BaseMvpPresenter<MainView> implements SearchSuggestionAdapter.SearchHintFetcher {
	public abstract void refreshData();
}
