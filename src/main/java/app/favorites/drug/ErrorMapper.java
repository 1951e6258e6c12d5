/*
 * Lets a retryWhen wait for the user before each retry. Each upstream error is paired with the
 * presenter's retryClicks through the app's zipWith helper, and the returned Flowable, not the raw
 * errors, drives resubscription.
 */
package app.favorites.drug;

import app.util.AppExtensionsKt;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class ErrorMapper<T, R> implements Function {
    public ErrorMapper(FavoritesDrugPresenterImpl favoritesDrugPresenterImpl) {
        this.presenter = favoritesDrugPresenterImpl;
    }

    public final Object apply(Object flowable) {
        Flowable errors = (Flowable)flowable;
        return AppExtensionsKt.zipWith(errors, presenter.retryClicks);
    }

    public final FavoritesDrugPresenterImpl presenter;

}
