/*
 * Kotlin click callback for MainActivity that retries Google sign-in by pushing the presenter's
 * authState into its retrySubject, returning Unit as Function1 requires.
 */
package app.reminder.presenter;

import app.signin.GoogleSignInPresenter;

import ru.lorvatix.ui.main.MainActivity;

public final class ViewClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
  public final MainActivity activity;

  @Override public kotlin.Unit invoke(android.view.View it) {
    // Requires the sign-in presenter to be a GoogleSignInPresenter; any other type throws
    // ClassCastException.
    GoogleSignInPresenter presenter = (GoogleSignInPresenter)activity.getSignInGooglePresenter();
    // Re-emit the last failed request so the sign-in call is retried
    presenter.retrySubject.onNext(Integer.valueOf(presenter.authState));
    return kotlin.Unit.INSTANCE;
  }

  public ViewClickHandler(MainActivity activity) {
    // Arity 1 matches the single View argument.
    super(1);
    this.activity = activity;
  }
}
