/*
 * Renders the result of the first analogs request. It stores the DrugWithAnalogs on the presenter,
 * shows the main drug, and then shows either the analogs under a header or an empty state.
 */
package app.analogs;

import app.resources.ResourceStringProvider;
import app.resources.StringProvider;
import app.analogs.model.AnalogHeaderItem;
import app.analogs.model.RetryAction;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import me.pills2.app.R;
import ru.lorvatix.data.model.DrugWithAnalogs;

public final class AnalogsLoadConsumer<T> implements Consumer {

    public final AnalogsPresenterImpl presenter;

    @Override
    public void accept(final Object o) {
        final DrugWithAnalogs drugWithAnalogs = (DrugWithAnalogs) o;
        // Kept on the presenter so that onMainDrugClicked can tell whether the drug has any
        // analogs.
        this.presenter.drugWithAnalogs = drugWithAnalogs;
        Intrinsics.checkExpressionValueIsNotNull(drugWithAnalogs, "it");
        this.presenter.d_3.displayCurrentDrug(drugWithAnalogs.getDrug());

        // With analogs, the header text is search_popular_drugs formatted with no arguments. With
        // none, the empty state gets a RetryAction around the presenter's onRetry function.
        if (!drugWithAnalogs.getAnalogs().isEmpty()) {
            final AnalogsView view = presenter.d_3;
            final StringProvider resourceWrapper = this.presenter.itemsFactory.resourceWrapper;
            final Object[] formatArgs = new Object[0];
            final String formatString = ((ResourceStringProvider) resourceWrapper).formatString(R.string.search_popular_drugs, formatArgs);
            view.displayAnalogs(new AnalogHeaderItem(formatString), drugWithAnalogs.getAnalogs());
        } else {
            final AnalogsView view2 = this.presenter.d_3;
            view2.displayEmptyState(new RetryAction(this.presenter.itemsFactory.onRetry));
        }
    }

    public AnalogsLoadConsumer(final AnalogsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
