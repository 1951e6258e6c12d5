package app.fakes.search;

/**
 * Creates the view-state proxy the presenter uses to reach FakesView.
 */
public class FakesViewStateProvider extends v.b.a.m {
    public FakesViewStateProvider() {
    }

    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new FakesViewState();
    }
}
