/*
 * Abstract sign-in presenter bound to SignInView. GoogleSignInPresenter supplies the dialog
 * request, the handling of the returned Google account Task, and registration.
 */
package app.signin;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.ui.BaseMvpPresenter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public abstract class SignInPresenter extends BaseMvpPresenter<SignInView> {

    public abstract void handleSignInResult(Task<GoogleSignInAccount> completedTask);

    public abstract void requestGoogleSignIn(boolean isAuthorized,
                                             Function1<? super Boolean, Unit> onSuccessAction);

    public abstract void registerAndLoadIntakes();
}
