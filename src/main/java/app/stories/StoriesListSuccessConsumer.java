/*
 * Success callback for the stories list load started in StoriesFragment. It calls setStories on
 * the presenter's view state with the received list.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoriesListSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final StoriesPresenter presenter;

    public StoriesListSuccessConsumer(StoriesPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        StoriesView view = this.presenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        view.setStories(list);
    }
}
