/*
 * RxJava consumer for a successful barcode lookup: it passes the found drug to the presenter's
 * view state, then records a "found" event for the same barcode.
 */
package app.drug.search.barcode;
import io.reactivex.functions.Consumer;

import ru.lorvatix.data.model.DrugModel;

public final class DrugFoundConsumer<T> implements Consumer {
    public final BarcodeSearchPresenter presenter;
    public final String barcode;

    @Override
    public void accept(Object value) {
        // The emitted value must be a DrugModel, or the cast throws.
        DrugModel drugModel = (DrugModel) value;
        DrugSearchView drugSearchView = this.presenter.d_3;
        // The view is updated first, so it still gets the drug if tracking throws.
        drugSearchView.onDrugFound(drugModel);
        BarcodeSearchPresenter.trackSearchEvent(this.presenter, "found", this.barcode);
    }

    public DrugFoundConsumer(BarcodeSearchPresenter presenter, String barcode) {
        this.presenter = presenter;
        this.barcode = barcode;
    }
}
