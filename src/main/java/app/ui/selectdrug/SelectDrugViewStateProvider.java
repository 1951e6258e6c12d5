package app.ui.selectdrug;

/**
 * Supplies SelectDrugViewState as the view state for this screen.
 */
public class SelectDrugViewStateProvider extends v.b.a.m {

    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new SelectDrugViewState();
    }
}
