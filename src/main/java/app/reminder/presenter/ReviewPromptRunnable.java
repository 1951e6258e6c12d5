/*
 * Shows the review prompt only when the review use case allows it and at least two reminders have
 * been created; with one created reminder nothing happens.
 */
package app.reminder.presenter;

import app.review.ReviewPresenter;
import app.usecase.ReviewUseCase;

import ru.lorvatix.ui.main.MainActivity;

public final class ReviewPromptRunnable implements Runnable {
  public final MainActivity activity;

  @Override public final void run() {
    // Both casts require the concrete ReviewPresenter and ReviewUseCase; any other implementation
    // throws ClassCastException.
    ReviewPresenter presenter = (ReviewPresenter)this.activity.getReviewPresenter();
    ReviewUseCase reviewManager = (ReviewUseCase)presenter.reviewUseCase;
    if (reviewManager.shouldShowReview() && reviewManager.sessionStorage.getReminderCreatedCount() >= 2) {
      presenter.viewState.showReview();
    }
  }

  public ReviewPromptRunnable(MainActivity activity) {
    this.activity = activity;
  }
}
