package app.fakes.search;

import app.core.ui.base.BaseView;

/**
 * Operations the fake-check screen exposes to its presenter.
 */
public interface FakesView extends BaseView {

    void showLoading(boolean isLoading);

    void displayResultFakeSearch(String nameFakeDrug);
}
