/*
 * Handles a tap on a drug row in the medkit screen. It first sends an OPEN_DRUG analytics event
 * naming the drug, then asks the main activity to open that drug by its id and name.
 */
package app.medkit;

import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.DrugShortModel;
import app.sections.support.ItemListener;

public final class DrugItemClickListener implements ItemListener<DrugShortModel> {
    public final MedkitFragment fragment;

    public DrugItemClickListener(MedkitFragment medkitFragment) {
        this.fragment = medkitFragment;
    }

    @Override
    public void onItemClick(int i, DrugShortModel obj) {
        DrugShortModel drugShortModel = (DrugShortModel) obj;
        MedkitPresenter medkitPresenter = this.fragment.presenter;
        String name = drugShortModel.getName();
        // The presenter must be a MedkitPresenterImpl to reach analyticsUseCase, or the cast
        // throws ClassCastException. The event parameters come out as {"screen_button": {"kits":
        // {"drug_name": name}}} plus the common parameter pair.
        MedkitPresenterImpl medkitPresenterImpl = (MedkitPresenterImpl) medkitPresenter;
        ((AnalyticsUseCaseImpl) medkitPresenterImpl.analyticsUseCase).trackEvent(AnalyticsEvent.OPEN_DRUG, kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>("screen_button", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("kits", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("drug_name", name))))), ((AnalyticsUseCaseImpl) medkitPresenterImpl.analyticsUseCase).getCommonParam()}));
        // Navigation runs after tracking, so an exception while tracking stops the drug from
        // opening.
        AppExtensionsKt.getMainActivity(this.fragment).openDrug(drugShortModel.getId(), drugShortModel.getName());
    }
}
