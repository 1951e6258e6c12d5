/*
 * Success step of the search: it shows the found drug's name through the view state and records a
 * fake_found check for the text the search was started with.
 */
package app.fakes.search;
import io.reactivex.functions.Consumer;

import ru.lorvatix.data.model.FakeDrugModel;

public final class SearchResultConsumer<T> implements Consumer {
    public final FakesSearchPresenter presenter;
    public final String searchText;

    @Override
    public void accept(Object result) {
        FakeDrugModel it = (FakeDrugModel) result;
        this.presenter.d_3.displayResultFakeSearch(it.getName());
        FakesSearchPresenter.trackFakeCheck(this.presenter, this.searchText, "fake_found");
    }

    public SearchResultConsumer(FakesSearchPresenter presenter, String searchText) {
        this.presenter = presenter;
        this.searchText = searchText;
    }
}
