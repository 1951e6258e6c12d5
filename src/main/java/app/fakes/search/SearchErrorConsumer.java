/*
 * doOnError step of the search, run once per failed attempt with the searched text at hand for
 * analytics.
 */
package app.fakes.search;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.errors.MessageException;

public final class SearchErrorConsumer<T> implements Consumer {
    public final FakesSearchPresenter presenter;
    public final String searchText;

    @Override
    public void accept(Object error) {
        Throwable it = (Throwable) error;
        // A MessageException counts as not found: the view gets an empty name, and analytics
        // records fake_not_found.
        if (it instanceof MessageException) {
            this.presenter.d_3.displayResultFakeSearch("");
            FakesSearchPresenter.trackFakeCheck(this.presenter, this.searchText, "fake_not_found");
        } else {
            FakesSearchPresenter presenter = this.presenter;
            Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
            AppExtensionsKt.logError(presenter, "Error while searching for fake drug", it);
            FakesSearchPresenter errorPresenter = this.presenter;
            FakesView viewState = errorPresenter.d_3;
            Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
            errorPresenter.handleError(viewState, it);
        }

    }

    public SearchErrorConsumer(FakesSearchPresenter presenter, String searchText) {
        this.presenter = presenter;
        this.searchText = searchText;
    }
}
