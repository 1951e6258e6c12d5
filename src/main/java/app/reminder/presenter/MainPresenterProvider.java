/*
 * Tells Moxy how to fill the three presenter fields of MainActivity. getPresenterFields returns
 * one PresenterField per field; each uses its field name as the tag and gives the presenter class,
 * bind writes a presenter into the activity field, and providePresenter asks the activity for a
 * new instance.
 */
package app.reminder.presenter;

import app.review.ReviewBasePresenter;
import app.signin.SignInPresenter;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.main.MainActivity;

public class MainPresenterProvider extends com.arellomobile.mvp.PresenterBinder<MainActivity> {
  @Override public List<com.arellomobile.mvp.presenter.PresenterField<MainActivity>> getPresenterFields() {
    // Sized for the three bindings added below.
    List<com.arellomobile.mvp.presenter.PresenterField<MainActivity>> presenterBindings = new ArrayList<>(3);
    presenterBindings.add(new PresenterBinding());
    presenterBindings.add(new ReviewPresenterBinding());
    presenterBindings.add(new SignInGooglePresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public PresenterBinding() {
      // The field is typed as AddReminderPresenter, so getMainPresenter may supply any subclass of
      // it.
      super("presenter", null, AddReminderPresenter.class);
    }

    /**
     * The cast assumes target is a MainActivity and the presenter an AddReminderPresenter; any
     * other type throws ClassCastException.
     */
    @Override public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
      ((MainActivity)target).presenter = (AddReminderPresenter)presenter;
    }

    /**
     * Moxy calls this to create the presenter when it holds none for the tag, so the activity's
     * factory method decides how it is built.
     */
    @Override public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
      return ((MainActivity)target).getMainPresenter();
    }
  }

  public class ReviewPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public ReviewPresenterBinding() {
      // Each binding follows the same pattern: the tag equals the activity field name and the
      // class is that field's declared type.
      super("reviewPresenter", null, ReviewBasePresenter.class);
    }

    @Override public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
      ((MainActivity)target).reviewPresenter = (ReviewBasePresenter)presenter;
    }

    @Override public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
      return ((MainActivity)target).getReviewPresenterRef();
    }
  }

  public class SignInGooglePresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public SignInGooglePresenterBinding() {
      super("signInGooglePresenter", null, SignInPresenter.class);
    }

    @Override public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
      ((MainActivity)target).signInGooglePresenter = (SignInPresenter)presenter;
    }

    @Override public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
      return ((MainActivity)target).getSignInPresenterRef();
    }
  }
}
