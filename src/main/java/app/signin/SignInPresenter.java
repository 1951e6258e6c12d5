package app.signin;

import app.base.ui.BaseMvpPresenter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Contract of the sign-in presenter, which the concrete Google presenter implements.
 */
public abstract class SignInPresenter extends BaseMvpPresenter<SignInView> {

    public abstract void handleSignInResult(v.g.a.a.j.g<GoogleSignInAccount> completedTask);

    /**
     * The callback receives true when the user was already authorized and false when sign-in
     * completes through the dialog.
     */
    public abstract void requestGoogleSignIn(boolean isAuthorized,
                                             a0.r.b.b<? super Boolean, a0.n> onSuccessAction);
}
