/*
 * Posts a review from the second review step, after hiding the keyboard. Kind 0 is the skip path:
 * it posts only the fragment's rating with no text. Kind 1 also sends the text typed in
 * review_text. Any other kind throws a NullPointerException. Both paths use the skip button as the
 * view from which the keyboard is hidden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.ids.ResourceIds;
import app.review.ReviewPresenterBase;
import app.review.ReviewStep2Fragment;
import app.util.AppExtensionsKt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ru.lorvatix.data.model.ReviewModel;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ReviewSubmitListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // findCachedView may return null; the Kotlin check right after fails in that case,
            // before the keyboard or presenter is touched.
            Button skipButton = (Button) ((ReviewStep2Fragment) this.owner).findCachedView(ResourceIds.review_step2_skip_btn);
            Intrinsics.checkExpressionValueIsNotNull(skipButton, "review_step2_skip_btn");
            AppExtensionsKt.hideKeyboard(skipButton);
            ReviewPresenterBase skipPresenter = ((ReviewStep2Fragment) this.owner).getPresenter();
            skipPresenter.postReview(new ReviewModel(((ReviewStep2Fragment) this.owner).rating, null));
            return;
        }
        if (this.kind != 1) {
            throw null;
        }
        Button review_step2_skip_btn = (Button) ((ReviewStep2Fragment) this.owner).findCachedView(ResourceIds.review_step2_skip_btn);
        Intrinsics.checkExpressionValueIsNotNull(review_step2_skip_btn, "review_step2_skip_btn");
        AppExtensionsKt.hideKeyboard(review_step2_skip_btn);
        ReviewPresenterBase presenter = ((ReviewStep2Fragment) this.owner).getPresenter();
        // The rating is read at click time, so the latest selection is posted.
        int rating = ((ReviewStep2Fragment) this.owner).rating;
        EditText review_text = (EditText) ((ReviewStep2Fragment) this.owner).findCachedView(ResourceIds.review_text);
        Intrinsics.checkExpressionValueIsNotNull(review_text, "review_text");
        // Empty text is still sent as an empty string, not null; only the skip path sends null.
        presenter.postReview(new ReviewModel(rating, review_text.getText().toString()));
    }
}
