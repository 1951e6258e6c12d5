package app.drug.detail;

import app.analytics.AnalyticsEvent;
import app.usecase.DrugUseCaseImpl;
import ru.lorvatix.data.model.DrugModel;

public final class FavoriteUpdateMapper<T, R> implements x.a.v.d {

    public final DrugDetailPresenter presenter;

    /**
     * Refreshes the cached drug from the fresh model before deciding what to do.
     */
    @Override
    public Object apply(Object o) {
        DrugModel it = (DrugModel) o;
        if (it == null) {
            a0.r.c.j.a("it");
            throw null;
        }
        presenter.setDrug(it);
        // Only a drug not yet favorite triggers an add request and an analytics event; an already
        // favorite one yields false, so the success handler leaves the flag unchanged.
        if (!it.getFavorite()) {
            DrugDetailPresenter drugDetailPresenter = presenter;
            drugDetailPresenter.trackButtonClick(AnalyticsEvent.ADD_FAVORITES, drugDetailPresenter.getDrug().getName());
            DrugDetailPresenter drugDetailPresenter2 = presenter;
            return ((DrugUseCaseImpl) drugDetailPresenter2.drugUseCase).addToFavorites(drugDetailPresenter2.getDrug());
        }
        x.a.p justFalse = x.a.p.a(Boolean.valueOf(false));
        a0.r.c.j.a(justFalse, "Single.just(false)");
        return justFalse;
    }

    public FavoriteUpdateMapper(DrugDetailPresenter par1presenter) {
        this.presenter = par1presenter;
    }
}
