package app.medkit;

/**
 * Creates the view state that buffers commands for MedkitView.
 */
public class MedkitViewStateProvider extends v.b.a.m {

    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new MedkitViewState();
    }
}
