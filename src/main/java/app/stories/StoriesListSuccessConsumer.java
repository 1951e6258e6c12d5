package app.stories;

import java.util.List;

public final class StoriesListSuccessConsumer<T> implements x.a.v.c {
    public final StoriesPresenter presenter;

    public StoriesListSuccessConsumer(StoriesPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;
        StoriesView view = this.presenter.d_3;
        a0.r.c.j.a(list, "it");
        view.setStories(list);
    }
}
