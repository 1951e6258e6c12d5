/*
 * Abstract presenter for ReviewPostView whose single action posts a ReviewModel.
 */
package app.review;

import app.base.ui.BaseMvpPresenter;

import ru.lorvatix.data.model.ReviewModel;

public abstract class ReviewPresenterBase extends BaseMvpPresenter<ReviewPostView> {
    public abstract void postReview(ReviewModel reviewModel);
}
