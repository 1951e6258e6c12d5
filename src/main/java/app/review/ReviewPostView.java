/*
 * Review submission screen: a loading indicator toggle and a callback for a posted review.
 */
package app.review;

import app.base.ui.BaseMvpView;

public interface ReviewPostView extends BaseMvpView {

    void showLoading(boolean visible);

    void onReviewPosted();
}
