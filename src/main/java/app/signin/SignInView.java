/*
 * Extends the base view with commands for the Google error status, the intake list, the loading
 * toggle and the sign-in dialog.
 */
package app.signin;

import app.base.ui.BaseMvpView;
import app.intake.IntakeModel;

import java.util.List;

/** View of the sign-in screen. */
public interface SignInView extends BaseMvpView {

    void showGoogleSignInError(int statusCode);

    void updateAlarms(List<IntakeModel> intakes);

    void showLoading(boolean visible);

    void showSignInDialog();
}
