/*
 * flatMap step of clickOnFavoriteButton: takes the freshly read drug, stores it as the presenter's
 * drug, and picks the request to run next. A drug not yet a favorite sends the ADD_FAVORITES
 * analytics event and runs addToFavorites; a drug already a favorite yields Single.just(false), so
 * FavoriteSuccessConsumer keeps its flag unchanged.
 */
package app.drug.detail;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.analytics.AnalyticsEvent;
import app.usecase.DrugUseCaseImpl;
import ru.lorvatix.data.model.DrugModel;

public final class FavoriteUpdateMapper<T, R> implements Function {

    public final DrugDetailPresenter presenter;

    @Override
    public Object apply(Object o) {
        DrugModel it = (DrugModel) o;
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // Stored before branching so getDrug below and both favorite consumers see this copy.
        presenter.setDrug(it);
        if (!it.getFavorite()) {
            DrugDetailPresenter drugDetailPresenter = presenter;
            drugDetailPresenter.trackButtonClick(AnalyticsEvent.ADD_FAVORITES, drugDetailPresenter.getDrug().getName());
            DrugDetailPresenter drugDetailPresenter2 = presenter;
            return ((DrugUseCaseImpl) drugDetailPresenter2.drugUseCase).addToFavorites(drugDetailPresenter2.getDrug());
        }
        Single justFalse = Single.just(Boolean.valueOf(false));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(justFalse, "Single.just(false)");
        return justFalse;
    }

    public FavoriteUpdateMapper(DrugDetailPresenter par1presenter) {
        this.presenter = par1presenter;
    }
}
