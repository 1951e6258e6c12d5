/*
 * Success step of the category load subscription: casts each emitted value to a List and passes it
 * to displayResult on the presenter's d_3 view.
 */
package app.ui.selectdrug;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DrugsLoadedConsumer<T> implements io.reactivex.functions.Consumer {

    public final DefaultSelectDrugPresenter presenter;

    @Override
    public void accept(Object it) {
        List drugs = (List) it;
        SelectDrugView viewState = presenter.d_3;
        Intrinsics.checkExpressionValueIsNotNull(drugs, "it");
        viewState.displayResult(drugs);
    }

    public DrugsLoadedConsumer(DefaultSelectDrugPresenter presenter) {
        this.presenter = presenter;
    }
}
