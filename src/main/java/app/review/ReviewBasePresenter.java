package app.review;

import app.base.ui.BaseMvpPresenter;

/**
 * Presenter base type bound to ReviewOptionsView.
 */
public abstract class ReviewBasePresenter extends BaseMvpPresenter<ReviewOptionsView> {
    /**
     * A star rating chosen in the rate-the-app dialog (1 to 5).
     */
    public abstract void onRatingBarClick(int rating);

    /**
     * "Later" in the rate-the-app dialog.
     */
    public abstract void onLaterClick();

    /**
     * "No", or the dialog cancelled.
     */
    public abstract void onSkipClick();
}
