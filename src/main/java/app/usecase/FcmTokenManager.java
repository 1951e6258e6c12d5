/*
 * Uploads the device's FCM token to the server and records the outcome in session storage.
 * uploadFcmToken builds the request through the remote source. It tracks the subscription in a
 * shared disposable set while the request is in flight. On completion it sets the refreshed flag:
 * true on success, false on error. isFcmTokenRefreshRequired reads a flag from the same
 * preferences.
 */
package app.usecase;

import android.annotation.SuppressLint;

import app.content.repository.FcmTokenMapper;
import app.content.repository.RemoteSource;
import app.session.SessionStorage;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.FcmTokenModel;
import app.util.AppExtensionsKt;

public final class FcmTokenManager implements FcmTokenContract {
    /**
     * Holds the subscription of an upload in flight. It is added on subscribe and cleared when any
     * upload finishes.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final RemoteSource firebaseRepository;
    public final SessionStorage sessionStorage;

    public FcmTokenManager(SessionStorage sessionStorage2, RemoteSource firebaseRepository2) {
        Intrinsics.checkParameterIsNotNull(sessionStorage2, "sessionStorage");
        Intrinsics.checkParameterIsNotNull(firebaseRepository2, "firebaseRepository");
        this.sessionStorage = sessionStorage2;
        this.firebaseRepository = firebaseRepository2;
    }

    public final boolean isFcmTokenRefreshRequired() {
        // Reads the boolean stored under "is_fcm_token_refreshed". A missing key reads as false,
        // so a refresh counts as required until something stores true.
        return !sessionStorage.getPreferences().getBoolean("is_fcm_token_refreshed", false);
    }

    @SuppressLint({"CheckResult"})
    public final void uploadFcmToken(String str) {
        // An empty token skips the request entirely, and the refreshed flag is left as it was.
        if (str.length() != 0) {
            RemoteSource remoteSource = this.firebaseRepository;
            Intrinsics.checkParameterIsNotNull(str, "token");
            Single<FcmTokenModel> single = remoteSource.remoteApi.uploadFirebaseToken(str).map(FcmTokenMapper.instance);
            Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.uploadFirebase…?.toModel()\n            }");
            // doFinally calls clear(), which disposes every subscription in the shared set. A
            // second upload started before this one finishes is disposed along with it.
            AppExtensionsKt.performOnIO(single).doFinally(new Action() {
                @Override
                public void run() {
                    disposables.clear();
                }
            }).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) {
                    disposables.add(disposable);
                }
            }).subscribe(new Consumer<FcmTokenModel>() {
                @Override
                public void accept(FcmTokenModel model) {
                    sessionStorage.setFcmTokenRefreshed(true);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                    Intrinsics.checkExpressionValueIsNotNull(e, "it");
                    // A failure stores false through the same setter that success uses with true.
                    // The error is then only logged, and nothing is rethrown.
                    sessionStorage.setFcmTokenRefreshed(false);
                    AppExtensionsKt.logError(FcmTokenManager.this, "Error while saving and uploading FCM token", e);
                }
            });
        }
    }

    /**
     * The user is authorized once the server has given an API token (registration or sign-in).
     */
    public final boolean isAuthorized() {
        // An empty stored API token counts as unauthorized.
        return sessionStorage.getApiToken().length() > 0;
    }

    /**
     * Sends the token to the server (uploadFcmToken).
     */
    public final void sendToken(String token) {
        uploadFcmToken(token);
    }
}
