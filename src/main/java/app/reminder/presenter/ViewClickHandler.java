package app.reminder.presenter;

import app.signin.GoogleSignInPresenter;

import ru.lorvatix.ui.main.MainActivity;

/**
 * Click callback that retries a failed sign-in. It always returns a0.n.a as its result.
 */
public final class ViewClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final MainActivity activity;

  @Override public Object invoke(Object it) {
    // The cast assumes the activity's sign-in presenter is a GoogleSignInPresenter, and throws
    // ClassCastException otherwise.
    GoogleSignInPresenter presenter = (GoogleSignInPresenter)activity.getSignInGooglePresenter();
    // Re-emit the last failed request so the sign-in call is retried
    presenter.retrySubject.b(Integer.valueOf(presenter.errorState));
    return kotlin.Unit.INSTANCE;
  }

  public ViewClickHandler(MainActivity activity) {
    super(1);
    this.activity = activity;
  }
}
