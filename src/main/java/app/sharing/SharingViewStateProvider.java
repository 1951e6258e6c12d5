package app.sharing;

import v.b.a.i;
import v.b.a.m;

public class SharingViewStateProvider extends m {
    /**
     * Gives the framework a new view state for each request.
     */
    @Override
    public v.b.a.o.a_2<? extends i> a() {
        return new SharingViewState();
    }
}
