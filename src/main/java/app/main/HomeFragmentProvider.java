package app.main;

/**
 * Provides MainViewState as the screen's view state.
 */
public class HomeFragmentProvider extends v.b.a.m {
	@Override
	public v.b.a.o.a_2<? extends v.b.a.i> a() {
		return new MainViewState();
	}
}
