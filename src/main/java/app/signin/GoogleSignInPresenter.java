/*
 * Drives Google sign-in for SignInView. requestGoogleSignIn either answers at once, or stores the
 * callback and asks the view to show the sign-in dialog. The dialog's Task comes back through
 * handleSignInResult, which passes a successful account to signInWithGoogleAccount and maps
 * ApiException codes to view errors. The authorization and registration chains run on IO, show
 * loading on each subscription, pass ReminderReloadRunnable with 0 to doFinally and with 1 to
 * subscribe, and wait on retrySubject before retrying. Many helper classes in this package hold
 * this presenter and read or write its public fields, so authState, retrySubject and
 * signInCallback are shared between them.
 */
package app.signin;

import unnamed.ReminderReloadRunnable;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

import app.usecase.ReminderUseCase;
import app.usecase.SignInUseCase;
import app.usecase.UserAccount;
import app.usecase.TimezoneContract;
import app.util.AppExtensionsKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInPresenter extends SignInPresenter {
    /**
     * Each chain's Disposable is added here as soon as it is created.
     */
    public final CompositeDisposable disposables;
    /**
     * Stored only when a sign-in dialog is needed; ReminderListConsumer later invokes it with
     * FALSE.
     */
    public Function1<? super Boolean, Unit> signInCallback;
    /**
     * Shared by AuthErrorMapper, RegisterErrorMapper and ReminderErrorMapper, each of which zips
     * its error stream with it.
     */
    public final PublishSubject<Integer> retrySubject;
    public final ReminderUseCase reminderUseCase;
    public final SignInUseCase signInUseCase;
    public final TimezoneContract userUseCase;
    /** Step that failed last: -1 none, 1 Google authorization, 2 registration, 3 reminder reload. */
    public int authState;

    public GoogleSignInPresenter(SignInUseCase signInUseCase, TimezoneContract userUseCase,
                                 ReminderUseCase reminderUseCase) {
        super();
        // Each null argument throws through checkParameterIsNotNull, so throw null is never
        // reached.
        if (signInUseCase == null) {
            Intrinsics.checkParameterIsNotNull(signInUseCase, "signInUseCase");
            throw null;
        } else if (userUseCase == null) {
            Intrinsics.checkParameterIsNotNull(userUseCase, "userUseCase");
            throw null;
        } else if (reminderUseCase == null) {
            Intrinsics.checkParameterIsNotNull(reminderUseCase, "reminderUseCase");
            throw null;
        } else {
            this.signInUseCase = signInUseCase;
            this.userUseCase = userUseCase;
            this.reminderUseCase = reminderUseCase;
            disposables = new CompositeDisposable();
            PublishSubject<Integer> subject = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
            retrySubject = subject;
            // Starts at -1, meaning no step has failed yet.
            authState = -1;
        }
    }

    @Override
    public void requestGoogleSignIn(boolean isAuthorized,
                                    Function1<? super Boolean, Unit> onSuccessAction) {
        if (onSuccessAction == null) {
            Intrinsics.checkParameterIsNotNull(onSuccessAction, "onSuccessAction");
            throw null;
        } else if (isAuthorized) {
            // If user was authorized then call onSuccess immediately, otherwise - request auth
            onSuccessAction.invoke(Boolean.TRUE);
        }
        else {
            // Kept in a field so the asynchronous chain can call it after the reminders load.
            signInCallback = onSuccessAction;
            getViewState().showSignInDialog();
        }
    }

    @Override
    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        if (completedTask == null) {
            Intrinsics.checkParameterIsNotNull(completedTask, "completedTask");
            throw null;
        }
        // getResult throws the task's ApiException when sign-in failed, which sends control to the
        // catch block.
        try {
            // Signed in successfully, authorize the user.
            signInWithGoogleAccount(completedTask.getResult(ApiException.class));
        }
        catch (ApiException exception) {
            final int status = exception.getStatusCode();
            // 7: network error, 12501: cancelled by the user
            if (status != 7) {
                if (status != 12501) {
                    getViewState().showGoogleSignInError(status);
                }
            } else {
                getViewState().showNoConnectionError();
            }
        }
    }

    public final void signInWithGoogleAccount(GoogleSignInAccount account) {
        final String token;

        if (account != null) {
            token = account.getIdToken();
        } else {
            token = null;
        }

        // A null account and an account without an ID token both end in the request error below.
        if (token != null) {
            final Completable authRequest = ((UserAccount) this.signInUseCase).authViaGoogle(token)
                .flatMapCompletable(new UserRequestMapper<>(this));

            Intrinsics.checkExpressionValueIsNotNull(authRequest, "signInUseCase.authViaGoo\u2026tTimezone()\n            }");
            // Order matters here. doOnSubscribe, doFinally and doOnError sit before retryWhen, so
            // every attempt shows loading again, and every failure is recorded and shown before
            // the chain waits. The final error is swallowed by IgnoreAuthErrorConsumer.
            Disposable disposable = AppExtensionsKt.performOnIO(authRequest).doOnSubscribe(new AuthStartLoadingConsumer<>(this))
                .doFinally(new ReminderReloadRunnable(0, this))
                .doOnError(new AuthErrorConsumer<Throwable>(this))
                .retryWhen(new AuthErrorMapper<>(this))
                .subscribe(new ReminderReloadRunnable(1, this), IgnoreAuthErrorConsumer.INSTANCE);

            // Added to disposables together with the other chains this presenter starts.
            this.disposables.add(disposable);
        }
        else {
            getViewState().showRequestError();
        }
    }

    /**
     * Registers the user, then reloads the reminders the way a finished Google sign-in does. A
     * failure marks step 2, so a retry resumes the registration.
     */
    @Override
    public void registerAndLoadIntakes() {
        // ignoreElement drops the value that register() produces and leaves a Completable, so the
        // chain ends in the same success and finally steps as the authorization chain.
        Disposable disposable = AppExtensionsKt.performOnIO(((UserAccount) this.signInUseCase).register().ignoreElement())
            .doOnSubscribe(new RegisterStartLoadingConsumer<>(this))
            .doFinally(new ReminderReloadRunnable(0, this))
            .doOnError(new RegisterErrorConsumer<Throwable>(this))
            .retryWhen(new RegisterErrorMapper<>(this))
            .subscribe(new ReminderReloadRunnable(1, this), IgnoreAuthErrorConsumer.INSTANCE);
        this.disposables.add(disposable);
    }
}
