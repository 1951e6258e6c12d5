/*
 * Decides whether to ask the user for a review, records the answer in SessionStorage preferences
 * and posts a rating with text to the remote API. shouldShowReview checks the is_review_shown flag
 * first, then the stored ReviewStatus. setReviewStatus writes the status code and, for POSTPONED,
 * a trigger time in epoch seconds that shouldShowReview later compares with the clock. After
 * setting POSTPONED, every check before the trigger time returns false, and checks from that time
 * on return true.
 */
package app.usecase;

import android.content.SharedPreferences;

import app.content.repository.ConsultationRemoteSource;
import app.content.repository.ServerMessageMapper;
import app.session.SessionStorage;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.ReviewModel;

public final class ReviewUseCase implements ReviewContract {
    public final ConsultationRemoteSource reviewRepository;
    public final SessionStorage sessionStorage;

    public ReviewUseCase(ConsultationRemoteSource consultationRemoteSource, SessionStorage sessionStorage) {
        if (consultationRemoteSource == null) {
            Intrinsics.checkParameterIsNotNull(consultationRemoteSource, "reviewRepository");
            throw null;
        } else if (sessionStorage != null) {
            this.reviewRepository = consultationRemoteSource;
            this.sessionStorage = sessionStorage;
        } else {
            Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
            throw null;
        }
    }

    public boolean shouldShowReview() {
        // When the shown flag is set, the status is forced to SKIPPED, so this read also writes
        // preferences, and every later call returns false the same way.
        if (this.sessionStorage.getPreferences().getBoolean("is_review_shown", false)) {
            setReviewStatus(ReviewStatus.SKIPPED);
            return false;
        }
        ReviewStatus reviewStatus = this.sessionStorage.getReviewStatus();
        switch (reviewStatus) {
            case NOT_RATED:
                return true;
            case POSTPONED:
                // Compares in seconds. A missing trigger time reads as 0, so a POSTPONED status
                // with no stored time shows at once.
                return System.currentTimeMillis() / 1000 >= this.sessionStorage.getPreferences().getLong("review_postponed_trigger_time", 0);
            case SKIPPED:
            case RATED:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public void setReviewStatus(ReviewStatus reviewStatus) {
        if (reviewStatus == null) {
            Intrinsics.checkParameterIsNotNull(reviewStatus, "value");
            throw null;
        }
        // Status is stored as its integer code, not its name, and ReviewStatus.fromCode reverses
        // it.
        SharedPreferences.Editor edit = this.sessionStorage.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putInt("review_status", reviewStatus.getCode());
        edit.apply();
        if (reviewStatus == ReviewStatus.POSTPONED) {
            // ask again in two weeks (seconds)
            long currentTimeMillis = (System.currentTimeMillis() / 1000) + ((long) 1209600);
            // Written through a second editor after the first apply. Both apply calls update
            // memory at once, so a shouldShowReview right after sees the new trigger. For example,
            // postponing at 1,000,000 s stores 2,209,600.
            SharedPreferences.Editor edit2 = this.sessionStorage.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(edit2, "editor");
            edit2.putLong("review_postponed_trigger_time", currentTimeMillis);
            edit2.apply();
        }
    }

    public Single<String> postReview(ReviewModel reviewModel) {
        if (reviewModel != null) {
            // Emits whatever ServerMessageMapper extracts from the response to the posted rating
            // and text.
            Single single = this.reviewRepository.remoteApi.postReview(reviewModel.getRating(), reviewModel.getText()).map(ServerMessageMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.postReview(rev…()?.message\n            }");
            return single;
        }
        Intrinsics.checkParameterIsNotNull(reviewModel, "reviewModel");
        throw null;
    }
}
