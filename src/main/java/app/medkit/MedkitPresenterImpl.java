/*
 * Concrete medkit presenter that holds the content and analytics use cases, a CompositeDisposable
 * for subscriptions, and the current medkit. Its favorite reporting maps a toggle to ADD_FAVORITES
 * or DELETE_FAVORITES. It also names which of two known buttons was pressed.
 */
package app.medkit;

import app.usecase.ContentUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.util.AppExtensionsKt;
import me.pills2.app.R;
import ru.lorvatix.data.model.MedkitModel;

public final class MedkitPresenterImpl extends MedkitPresenter {
    public final AnalyticsUseCase analyticsUseCase;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public MedkitModel medkit;
    public final ContentUseCase contentUseCase;

    public MedkitPresenterImpl(ContentUseCase contentUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        this.contentUseCase = contentUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Example: favorite=true with R.id.menu_favorite sends ADD_FAVORITES with {"screen_button":
     * {"kits_top_button": {"name": str}}} plus the common parameter. R.id.medkit_favorite_button
     * gives kits_lower_button instead. Any other id only logs an error and returns, so no event is
     * sent.
     */
    public final void reportFavoriteChanged(boolean favorite, String str, int i) {
        AnalyticsEvent analyticsEvent = favorite ? AnalyticsEvent.ADD_FAVORITES : AnalyticsEvent.DELETE_FAVORITES;
        String buttonName;
        if (i == R.id.medkit_favorite_button) {
            buttonName = "kits_lower_button";
        } else if (i == R.id.menu_favorite) {
            buttonName = "kits_top_button";
        } else {
            AppExtensionsKt.logError(this, "unknown btnId in reportFavoriteChangedEvent");
            return;
        }
        ((AnalyticsUseCaseImpl) this.analyticsUseCase).trackEvent(analyticsEvent, kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>("screen_button", kotlin.collections.MapsKt.mapOf(new kotlin.Pair(buttonName, kotlin.collections.MapsKt.mapOf(new kotlin.Pair("name", str))))), ((AnalyticsUseCaseImpl) this.analyticsUseCase).getCommonParam()}));
    }
}
