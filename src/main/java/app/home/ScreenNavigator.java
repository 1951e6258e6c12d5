package app.home;

/**
 * Returns a new MainViewState on each call.
 */
public class ScreenNavigator extends v.b.a.m {
    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new MainViewState();
    }
}
