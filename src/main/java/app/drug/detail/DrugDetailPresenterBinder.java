package app.drug.detail;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the fragment's "presenter" field so the presenter library can inject and read it; the list
 * holds exactly one binding.
 */
public class DrugDetailPresenterBinder extends v.b.a.j<DrugFragment> {

	@Override
	public List<v.b.a.n.a_2<DrugFragment>> a() {
		List<v.b.a.n.a_2<DrugFragment>> presenterBindings = new ArrayList<v.b.a.n.a_2<DrugFragment>>(1);
		presenterBindings.add(new PresenterFieldBinding());
		return presenterBindings;
	}

	public class PresenterFieldBinding extends v.b.a.n.a_2 {
		
		public PresenterFieldBinding() {
			super("presenter", null, BaseDrugPresenter.class);
		}

		@Override
		public void a(Object target, v.b.a.g presenter) {
			((DrugFragment) target).presenter = (BaseDrugPresenter) presenter;
		}
		
		@Override
		public v.b.a.g a(Object target) {
			// A null field fails here with the field name instead of returning null to the
			// library.
			BaseDrugPresenter presenter = ((DrugFragment) target).presenter;
			if (presenter == null) {
				a0.r.c.j.b("presenter");
				throw null;
			}
			return presenter;
		}
	}

}
