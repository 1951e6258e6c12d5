/*
 * Click action for the error view's retry button. It pushes one value into the presenter's
 * retryClicks subject, which lets the load chain waiting in retryWhen resubscribe. The clicked
 * view argument is not read.
 */
package app.favorites.drug;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickHandler extends Lambda implements Function1 {
    public RetryClickHandler(FavoritesDrugFragment favoritesDrugFragment) {
        super(1);
        this.fragment = favoritesDrugFragment;
    }

    public final Object invoke(Object view) {
        FavoritesDrugPresenter fragmentPresenter = fragment.presenter;
        ((FavoritesDrugPresenterImpl) fragmentPresenter).retryClicks.onNext(Integer.valueOf(1));
        return Unit.INSTANCE;
    }

    public final FavoritesDrugFragment fragment;

}
