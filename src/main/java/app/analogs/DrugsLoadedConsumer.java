/*
 * Receives each further page loaded by loadMoreAnalogs and passes its drug list to addMoreAnalogs
 * on the presenter's d_3.
 */
package app.analogs;

import io.reactivex.functions.Consumer;
import ru.lorvatix.data.model.PagingDrugListModel;

public final class DrugsLoadedConsumer<T> implements Consumer {

    public final AnalogsPresenterImpl presenter;

    public DrugsLoadedConsumer(final AnalogsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Object p) {
        final PagingDrugListModel pagingDrugListModel = (PagingDrugListModel) p;
        ((AnalogsView) this.presenter.d_3).addMoreAnalogs(pagingDrugListModel.getDrugs());
    }
}
