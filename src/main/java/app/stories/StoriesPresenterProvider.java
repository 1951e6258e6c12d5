package app.stories;

public class StoriesPresenterProvider extends v.b.a.m {
    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new StoriesViewState();
    }
}
