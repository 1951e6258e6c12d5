package app.analogs;

/**
 * Supplies the view state that the presenter host uses for this presenter.
 */
public class AnalogsPresenterProvider extends v.b.a.m {
    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new AnalogsViewState();
    }
}
