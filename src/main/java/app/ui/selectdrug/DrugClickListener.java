/*
 * Handles a tap on a drug row in the select-drug list. It records an OPEN_DRUG analytics event
 * through the fragment's presenter, then asks the main activity to open the tapped drug by id and
 * name. displayResult installs a new instance each time results arrive.
 */
package app.ui.selectdrug;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.util.AppExtensionsKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ru.lorvatix.data.model.DrugShortModel;

public final class DrugClickListener<M> implements app.sections.support.ItemListener {


    public DrugClickListener(SelectDrugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, Object item) {
        // The item is cast to DrugShortModel, so the list section must hold only that type.
        DrugShortModel drug = (DrugShortModel) item;
        SelectDrugPresenter presenter = fragment.presenter;
        // An unset presenter throws UninitializedPropertyAccessException here, before any
        // analytics or navigation.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        String name = drug.getName();
        DefaultSelectDrugPresenter selectPresenter = (DefaultSelectDrugPresenter) presenter;
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "drugName");
            throw null;
        }
        AnalyticsUseCase analyticsUseCase = selectPresenter.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.OPEN_DRUG;
        Pair[] params = new Pair[2];
        // The parameters nest three levels: screen_button maps to {change_form_release:
        // {drug_name: name}}, next to the user id pair.
        Map drugNameParam = kotlin.collections.MapsKt.mapOf(new Pair("drug_name", name));
        Map changeFormParam = kotlin.collections.MapsKt.mapOf(new Pair("change_form_release", drugNameParam));
        params[0] = new Pair<>("screen_button", changeFormParam);
        params[1] = ((AnalyticsUseCaseImpl) selectPresenter.analyticsUseCase).getUserIdParam();
        Map eventParams = kotlin.collections.MapsKt.mapOf(params);
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, eventParams);
        AppExtensionsKt.getMainActivity(fragment).openDrug(drug.getId(), drug.getName());
    }

    public final SelectDrugFragment fragment;
}
