package app.main;

import app.base.ui.BaseMvpPresenter;
import editor.intaketime.DrugSuggestAdapter;

/**
 * Home screen presenter; refreshData reloads data beyond upcoming reminders.
 */
public abstract class HomePresenter extends BaseMvpPresenter<MainView> implements DrugSuggestAdapter.SearchFetcher {
	public abstract void refreshData();
}
