/*
 * Posts a written review and keeps the request open for manual retries. postReview subscribes to
 * the use case's request and toggles loading on each attempt. It logs each failure and passes it
 * to handleError, then waits for a value on reviewSubject before trying again; RetryClickHandler
 * supplies that value from the fragment's retry button. Success calls onReviewPosted. The
 * subscription lands in disposables, and one analytics event describing the comment is sent per
 * call.
 */
package app.review;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import io.reactivex.functions.Action;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;

import app.analytics.AnalyticsEvent;
import app.usecase.ReviewContract;
import app.usecase.ReviewUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import ru.lorvatix.data.model.ReviewModel;

import app.util.AppExtensionsKt;

public final class ReviewPresenterImpl extends ReviewPresenterBase {
    public final AnalyticsUseCase analyticsUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A PublishSubject replays nothing to late subscribers, so values emitted before postReview
     * subscribes are lost.
     */
    public final PublishSubject<Integer> reviewSubject;
    public final ReviewContract reviewUseCase;

    public ReviewPresenterImpl(ReviewContract reviewContract, AnalyticsUseCase analyticsUseCase2) {
        // Both use cases are required; a null fails the Kotlin check before any field or the
        // subject is set.
        if (reviewContract == null) {
            Intrinsics.checkParameterIsNotNull(reviewContract, "reviewUseCase");
            throw null;
        }
        if (analyticsUseCase2 == null) {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase2, "analyticsUseCase");
            throw null;
        }
        this.reviewUseCase = reviewContract;
        this.analyticsUseCase = analyticsUseCase2;
        PublishSubject<Integer> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
        this.reviewSubject = subject;
    }

    @Override
    public void postReview(ReviewModel reviewModel) {
        if (reviewModel == null) {
            Intrinsics.checkParameterIsNotNull(reviewModel, "review");
            throw null;
        }
        // doOnSubscribe and doFinally sit above retryWhen, so they run for each attempt. For
        // example, attempt one shows loading, fails and hides it, and a retry shows it again.
        Disposable disposable = AppExtensionsKt.applySchedulers(((ReviewUseCase) this.reviewUseCase).postReview(reviewModel)).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ReviewPresenterImpl.this.getViewState().showLoading(true);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                ReviewPresenterImpl.this.getViewState().showLoading(false);
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object o) {
                // Runs on every failed attempt, before retryWhen waits. This is the only place a
                // failure reaches handleError, since PostIgnoreErrorConsumer's accept is empty.
                Throwable th = (Throwable) o;
                ReviewPresenterImpl reviewPresenterImpl = ReviewPresenterImpl.this;
                Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
                AppExtensionsKt.logError(reviewPresenterImpl, "Error while posting review", th);
                ReviewPresenterImpl reviewPresenterImpl2 = ReviewPresenterImpl.this;
                ReviewPostView viewState = reviewPresenterImpl2.getViewState();
                Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
                reviewPresenterImpl2.handleError(viewState, th);
            }
        }).retryWhen(new Function() {
            // Each retry waits for a value from the retry subject.
            @Override
            public Object apply(Object o) {
                Flowable errors = (Flowable) o;
                if (errors == null) {
                    Intrinsics.checkParameterIsNotNull(errors, "errors");
                    throw null;
                }
                // The errors Flowable is paired with reviewSubject through zipWith. Any error that
                // escapes this handler ends in PostIgnoreErrorConsumer.
                return AppExtensionsKt.zipWith(errors, ReviewPresenterImpl.this.reviewSubject);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // Reached only after an attempt succeeds; failed attempts never reach this
                // consumer.
                ReviewPresenterImpl.this.getViewState().onReviewPosted();
            }
        }, PostIgnoreErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "reviewUseCase.postReview\u2026// nothing\n            })");
        this.disposables.add(disposable);
        // Analytics runs once per postReview call, right after subscribing. It does not repeat per
        // attempt and is sent before the outcome is known.
        CharSequence text = reviewModel.getText();
        AnalyticsUseCase analyticsUseCase2 = this.analyticsUseCase;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.RATE_APP_COMMENT;
        Pair[] pairs = new Pair[2];
        // Null or empty text gives "skip" and any other text gives "send", so "  " counts as send.
        // "screen_button" maps to a one-entry map from that word to a map holding the comment
        // text.
        String str = text == null || text.length() == 0 ? "skip" : "send";
        pairs[0] = new Pair("screen_button", MapsKt.mapOf(new Pair(str, MapsKt.mapOf(new Pair("comment", text)))));
        pairs[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();
        ((AnalyticsUseCaseImpl) analyticsUseCase2).trackEvent(analyticsEvent, MapsKt.mapOf(pairs));
    }
}
