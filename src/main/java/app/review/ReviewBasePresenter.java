package app.review;

import app.base.ui.BaseMvpPresenter;

/**
 * Presenter base type bound to ReviewOptionsView.
 */
public abstract class ReviewBasePresenter extends BaseMvpPresenter<ReviewOptionsView> {
}
