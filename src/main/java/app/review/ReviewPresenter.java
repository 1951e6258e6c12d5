/*
 * Handles the three answers of the rating prompt. Each answer first sends a RATE_APP analytics
 * event, then stores a ReviewStatus, and a star rating also picks the next screen through the view
 * state. trackRating is the one place that builds the analytics payload.
 */
package app.review;

import app.usecase.ReviewStatus;
import app.usecase.ReviewUseCase;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.usecase.ReviewContract;
import app.usecase.SessionContract;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

public final class ReviewPresenter extends ReviewBasePresenter {
    public final AnalyticsUseCase analyticsUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ReviewContract reviewUseCase;
    public final SessionContract mainUseCase;

    public ReviewPresenter(SessionContract mainUseCase, ReviewContract reviewUseCase, AnalyticsUseCase analyticsUseCase) {
        // All three dependencies are required; a null fails the Kotlin check before any field is
        // assigned.
        if (mainUseCase == null) {
            Intrinsics.checkParameterIsNotNull(mainUseCase, "mainUseCase");
            throw null;
        }
        if (reviewUseCase == null) {
            Intrinsics.checkParameterIsNotNull(reviewUseCase, "reviewUseCase");
            throw null;
        }
        if (analyticsUseCase == null) {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }
        this.mainUseCase = mainUseCase;
        this.reviewUseCase = reviewUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * Sends RATE_APP with a two-entry map: "value" holds the answer, for example "4", "later" or
     * "skip", and the second pair comes from getUserIdParam.
     */
    public final void trackRating(String str) {
        AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.RATE_APP;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("value", str);
        pairs[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(analyticsEvent, MapsKt.mapOf(pairs));
    }

    /**
     * A rating ends the prompt for good: four or five stars open the store page, fewer stars the
     * written review, which goes to the server with the rating.
     */
    @Override
    public void onRatingBarClick(int rating) {
        // Tracking and the RATED status happen before the view call, so both are recorded
        // whichever screen follows.
        trackRating(String.valueOf(rating));
        ((ReviewUseCase) this.reviewUseCase).setReviewStatus(ReviewStatus.RATED);
        // Example: a rating of 4 or 5 calls showGooglePlay, while a rating of 3 calls
        // openTextReview(3), passing the rating on.
        if (rating >= 4) {
            viewState.showGooglePlay();
        } else {
            viewState.openTextReview(rating);
        }
    }

    /**
     * The prompt comes back after the postponement ReviewUseCase sets (two weeks).
     */
    @Override
    public void onLaterClick() {
        // Records only analytics and a POSTPONED status; the view state is not called.
        trackRating("later");
        ((ReviewUseCase) this.reviewUseCase).setReviewStatus(ReviewStatus.POSTPONED);
    }

    @Override
    public void onSkipClick() {
        trackRating("skip");
        ((ReviewUseCase) this.reviewUseCase).setReviewStatus(ReviewStatus.SKIPPED);
    }
}
