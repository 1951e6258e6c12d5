/*
 * Base presenter for the home view; subclasses must handle the result task of Google sign-in.
 */
package app.home;

import app.base.ui.BaseMvpPresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public abstract class GoogleSignInPresenter extends BaseMvpPresenter<HomeView> {
    public abstract void onSignInResult(Task<GoogleSignInAccount> task);
}
