/*
 * Handles a failed favorite update for one medkit: logs the error with the medkit in the message,
 * then hands it to the presenter's handleError together with the view state.
 */
package app.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.MedkitModel;
import app.util.AppExtensionsKt;

public final class MedkitFavoriteErrorConsumer<T> implements Consumer {
    public final HomePresenter presenter;
    public final MedkitModel medkit;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        HomePresenter homePresenter = this.presenter;
        // StringBuilder appends the medkit's toString output, and a null medkit appears as null.
        StringBuilder builder = new StringBuilder("Error while updating favorites: medkit = ");
        builder.append(this.medkit);
        String sb = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        AppExtensionsKt.logError(homePresenter, sb, th);
        HomeView viewState = this.presenter.viewState;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        // Unlike MedkitsErrorConsumer, this consumer also passes the failure to handleError, not
        // only to the log.
        this.presenter.handleError(viewState, th);
    }

    public MedkitFavoriteErrorConsumer(HomePresenter homePresenter, MedkitModel medkitModel) {
        this.presenter = homePresenter;
        this.medkit = medkitModel;
    }
}
