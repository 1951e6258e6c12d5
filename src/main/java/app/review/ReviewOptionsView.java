/*
 * Actions a presenter can trigger on the review options screen.
 */
package app.review;

import app.base.ui.BaseMvpView;

public interface ReviewOptionsView extends BaseMvpView {

    void openTextReview(int rating);

    void showGooglePlay();

    void showReview();
}
