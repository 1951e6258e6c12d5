package app.review;

import app.core.analytics.event.AnalyticsEvent;
import app.core.usecase.ReviewContract;
import app.usecase.ReviewUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import ru.lorvatix.data.model.ReviewModel;

import app.util.AppExtensionsKt;

/**
 * Posts reviews; a failed post is retried only when the view asks for it through reviewSubject.
 */
public final class ReviewPresenterImpl extends ReviewPresenterBase {
    public final AnalyticsUseCase analyticsUseCase;
    public final x.a.t.b disposables = new x.a.t.b();
    public final x.a.a0.a_2<Integer> reviewSubject;
    public final ReviewContract reviewUseCase;

    public ReviewPresenterImpl(ReviewContract reviewContract, AnalyticsUseCase analyticsUseCase2) {
        if (reviewContract == null) {
            a0.r.c.j.a("reviewUseCase");
            throw null;
        }
        if (analyticsUseCase2 == null) {
            a0.r.c.j.a("analyticsUseCase");
            throw null;
        }
        this.reviewUseCase = reviewContract;
        this.analyticsUseCase = analyticsUseCase2;
        // A PublishSubject keeps no old values, so retry requests made before an error are lost.
        x.a.a0.a_2<Integer> subject = new x.a.a0.a_2<>();
        a0.r.c.j.a(subject, "PublishSubject.create<Int>()");
        this.reviewSubject = subject;
    }

    @Override
    public void postReview(ReviewModel reviewModel) {
        if (reviewModel == null) {
            a0.r.c.j.a("review");
            throw null;
        }
        // The loading indicator wraps each attempt, retries included.
        x.a.t.c disposable = AppExtensionsKt.applySchedulers(((ReviewUseCase) this.reviewUseCase).postReview(reviewModel)).b(new x.a.v.c() {
            @Override
            public void a(Object o) {
                ReviewPresenterImpl.this.d_3.showLoading(true);
            }
        }).a(new x.a.v.a_2() {
            @Override
            public final void run() {
                ReviewPresenterImpl.this.d_3.showLoading(false);
            }
        }).a(new x.a.v.c() {
            @Override
            public void a(Object o) {
                Throwable th = (Throwable) o;
                ReviewPresenterImpl reviewPresenterImpl = ReviewPresenterImpl.this;
                a0.r.c.j.a((Object) th, "it");
                AppExtensionsKt.logError(reviewPresenterImpl, "Error while posting review", th);
                ReviewPresenterImpl reviewPresenterImpl2 = ReviewPresenterImpl.this;
                ReviewPostView viewState = reviewPresenterImpl2.d_3;
                a0.r.c.j.a(viewState, "viewState");
                reviewPresenterImpl2.handleError(viewState, th);
            }
        }).d(new x.a.v.d() {
            // Each retry waits for a value from the retry subject.
            @Override
            public Object apply(Object o) {
                x.a.e errors = (x.a.e) o;
                if (errors == null) {
                    a0.r.c.j.a("errors");
                    throw null;
                }
                // Zipping pairs each error with one retry signal, so only one resubscription
                // happens per signal.
                return AppExtensionsKt.zipWith(errors, ReviewPresenterImpl.this.reviewSubject);
            }
        }).a(new x.a.v.c() {
            @Override
            public void a(Object o) {
                ReviewPresenterImpl.this.d_3.onReviewPosted();
            }
        }, PostIgnoreErrorConsumer.INSTANCE);
        a0.r.c.j.a(disposable, "reviewUseCase.postReview\u2026// nothing\n            })");
        this.disposables.c(disposable);
        CharSequence text = reviewModel.getText();
        AnalyticsUseCase analyticsUseCase2 = this.analyticsUseCase;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.RATE_APP_COMMENT;
        a0.h[] pairs = new a0.h[2];
        // An empty or null text is logged as "skip", and any other text as "send".
        String str = text == null || text.length() == 0 ? "skip" : "send";
        // The event payload nests screen_button, then the skip/send key, then the comment text.
        pairs[0] = new a0.h("screen_button", v.g.a.a.d.n.s.c.a(new a0.h(str, v.g.a.a.d.n.s.c.a(new a0.h("comment", text)))));
        pairs[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();
        ((AnalyticsUseCaseImpl) analyticsUseCase2).trackEvent(analyticsEvent, v.g.a.a.d.n.s.c.a(pairs));
    }
}
