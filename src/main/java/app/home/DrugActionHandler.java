/*
 * Handles events from the favorite drugs list in the profile fragment, routing each one through
 * the fragment's HomePresenter. Selecting a drug records an OPEN_DRUG analytics event with the
 * drug name and the user id parameter, then asks the view to open the drug screen. Removing a drug
 * starts a removal from favorites on IO whose success is ignored and whose failure is passed back
 * to the view with the item and its position. An emptied list switches the fragment's sections to
 * the empty layout.
 */
package app.home;

import kotlin.collections.MapsKt;

import app.usecase.DrugUseCaseImpl;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.usecase.favorites.FavoritesAnalytics;
import app.analytics.AnalyticsEvent;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.DrugModel;
import app.util.AppExtensionsKt;

public final class DrugActionHandler implements DrugListAdapter.DrugClickListener {
    public final ProfileFragment owner;

    public DrugActionHandler(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public void onDrugSelected(DrugModel drugModel) {
        if (drugModel != null) {
            HomePresenter presenter = (HomePresenter) this.owner.getPresenter();
            FavoritesAnalytics favoritesAnalytics = presenter.profileAnalyticsFacade;
            String name = drugModel.getName();
            // A drug without a name fails the Kotlin null check, so neither the analytics event
            // nor navigation happens for it.
            if (name == null) {
                Intrinsics.checkParameterIsNotNull(name, "drugName");
                throw null;
            }
            ((AnalyticsUseCaseImpl) favoritesAnalytics.analyticsUseCase).trackEvent(AnalyticsEvent.OPEN_DRUG, MapsKt.mapOf(new Pair[]{new Pair<>("screen_button", MapsKt.mapOf(new Pair("profile_favorite_drugs", MapsKt.mapOf(new Pair("drug_name", name))))), ((AnalyticsUseCaseImpl) favoritesAnalytics.analyticsUseCase).getUserIdParam()}));
            // Navigation runs only after the event has been handed to analytics.
            presenter.viewState.openDrugScreen(drugModel);
            return;
        }
        Intrinsics.checkParameterIsNotNull(drugModel, "item");
        throw null;
    }

    @Override
    public void onDrugRemoved(DrugModel drugModel, int i) {
        if (drugModel != null) {
            HomePresenter presenter = (HomePresenter) this.owner.getPresenter();
            // The subscription is added to the presenter's disposables, so the presenter owns it;
            // the index is kept only for FavoriteErrorHandler, which passes it to the view on
            // failure.
            presenter.disposables.add(AppExtensionsKt.performOnIO(((DrugUseCaseImpl) presenter.drugUseCase).removeFromFavorites(drugModel)).subscribe(NoOpBooleanConsumer.INSTANCE, new FavoriteErrorHandler(presenter, i, drugModel)));
            return;
        }
        Intrinsics.checkParameterIsNotNull(drugModel, "item");
        throw null;
    }

    @Override
    public void onListEmpty() {
        // Shows the title and add-drug button and hides the list and the show-all button, the
        // fragment-side counterpart of the empty case in DrugListStateConsumer.
        this.owner.setTitleVisible(true);
        this.owner.setDrugsListVisible(false);
        this.owner.setAddDrugVisible(true);
        this.owner.setShowAllDrugsVisible(false);
    }
}
