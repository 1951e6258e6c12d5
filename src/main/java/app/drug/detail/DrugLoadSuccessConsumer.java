/*
 * Success callback of loadDrugDetails: caches the drug with setDrug before calling displayResult
 * on d_3, so getDrug works for the favorite flow; a null drug fails the check.
 */
package app.drug.detail;
import io.reactivex.functions.Consumer;

import ru.lorvatix.data.model.DrugModel;

public final class DrugLoadSuccessConsumer<T> implements Consumer {

	public final DrugDetailPresenter presenter;

	public DrugLoadSuccessConsumer(DrugDetailPresenter parPresenter) {
		presenter = parPresenter;
	}

	@Override
	public void accept(Object o) {
		DrugModel drug = (DrugModel) o;
		DrugDetailPresenter drugDetailPresenter = presenter;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(drug, "it");
		drugDetailPresenter.setDrug(drug);
		presenter.d_3.displayResult(drug);
	}
}
