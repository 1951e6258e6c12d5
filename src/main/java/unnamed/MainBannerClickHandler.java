/*
 * Click callbacks for a HomeFragment that take the clicked view and return Unit. Id 0 records
 * OPEN_SEARCH_TAB with a banner_main screen_button and the user id parameter, then tells the
 * presenter's view state to open the search screen. Id 1 only emits 1 on the presenter's
 * searchSubject. A null view throws through the Kotlin parameter check, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import kotlin.collections.MapsKt;

import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.main.HomeFragment;
import app.main.MainPresenter;

import android.view.View;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainBannerClickHandler extends Lambda implements Function1 {
    // Selects which of the merged click actions this handler runs.
    public final int id;
    public final Object target;

    public MainBannerClickHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                View view2 = (View) obj;
                if (view2 != null) {
                    ((MainPresenter) ((HomeFragment) this.target).getPresenter()).searchSubject.onNext(Integer.valueOf(1));
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(view2, "it");
                throw null;
            }
            throw null;
        }
        View view3 = (View) obj;
        if (view3 != null) {
            MainPresenter mainPresenter = (MainPresenter) ((HomeFragment) this.target).getPresenter();
            AnalyticsUseCase analyticsUseCase = mainPresenter.analyticsUseCase;
            AnalyticsEvent analyticsEvent = AnalyticsEvent.OPEN_SEARCH_TAB;
            // The map holds two entries: the fixed screen_button pair and the pair returned by
            // getUserIdParam.
            Map map = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "banner_main"), ((AnalyticsUseCaseImpl) mainPresenter.analyticsUseCase).getUserIdParam()});
            ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(analyticsEvent, map);
            // Tracking comes first, so an exception from trackEvent would stop the search screen
            // from opening.
            mainPresenter.viewState.openSearchScreen();
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(view3, "it");
        throw null;
    }
}
