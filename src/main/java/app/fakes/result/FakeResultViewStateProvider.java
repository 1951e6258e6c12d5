package app.fakes.result;

import v.b.a.m;

/**
 * Supplies a new view state each time the MVP library asks for one.
 */
public class FakeResultViewStateProvider extends m {
    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new FakeResultViewState();
    }
}
