package app.stories;

import app.core.model.analytics.AnalyticsEvent;
import app.usecase.ContentUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

public final class StoriesPresenter extends StoriesPresenterBase {
    public final AnalyticsUseCase analyticsUseCase;
    public final ContentUseCase contentUseCase;
    public final x.a.t.b disposables = new x.a.t.b();

    public final void trackFavoriteChange(boolean chosen, String name) {
        AnalyticsEvent event;
        if (chosen) {
            event = AnalyticsEvent.ADD_FAVORITES;
        } else {
            event = AnalyticsEvent.DELETE_FAVORITES;
        }
        AnalyticsUseCase useCase = this.analyticsUseCase;
        a0.h[] pairs = new a0.h[2];
        pairs[0] = new a0.h<>("screen_button", v.g.a.a.d.n.s.c.a(new a0.h("stories", v.g.a.a.d.n.s.c.a(new a0.h("name", name)))));
        pairs[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();
        ((AnalyticsUseCaseImpl) useCase).trackEvent(event, v.g.a.a.d.n.s.c.a(pairs));
    }

    public StoriesPresenter(ContentUseCase contentUseCase, AnalyticsUseCase analyticsUseCase) {
        if (contentUseCase == null) {
            a0.r.c.j.a("contentUseCase");
            throw null;
        } else if (analyticsUseCase != null) {
            this.contentUseCase = contentUseCase;
            this.analyticsUseCase = analyticsUseCase;
        } else {
            a0.r.c.j.a("analyticsUseCase");
            throw null;
        }
    }
}
