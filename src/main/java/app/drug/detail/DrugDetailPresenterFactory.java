package app.drug.detail;

/**
 * Supplies the view state that records and replays view commands.
 */
public class DrugDetailPresenterFactory extends v.b.a.m {

	@Override
	public v.b.a.o.a_2<? extends v.b.a.i> a() {
		return new DrugDetailViewState();
	}
}
