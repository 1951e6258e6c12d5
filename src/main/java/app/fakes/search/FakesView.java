/*
 * Commands the presenter sends to the fake search screen: loading state and search result.
 */
package app.fakes.search;

import app.base.ui.BaseMvpView;

public interface FakesView extends BaseMvpView {

    void showLoading(boolean isLoading);

    void displayResultFakeSearch(String nameFakeDrug);
}
