package app.drug.detail;

import ru.lorvatix.data.model.DrugModel;

public final class DrugLoadSuccessConsumer<T> implements x.a.v.c {

	public final DrugDetailPresenter presenter;

	public DrugLoadSuccessConsumer(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	/**
	 * Caches the loaded drug before displaying it, so later getDrug calls see the same model.
	 */
	@Override
	public void a(Object o) {
		DrugModel drug = (DrugModel) o;
		DrugDetailPresenter drugDetailPresenter = presenter;
		a0.r.c.j.a(drug, "it");
		drugDetailPresenter.setDrug(drug);
		presenter.d_3.displayResult(drug);
	}
}
