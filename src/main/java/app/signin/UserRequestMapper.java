/*
 * flatMapCompletable step of signInWithGoogleAccount. After authViaGoogle yields a non-null
 * UserModel, it saves the current timezone, so the chain succeeds only after that save.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import app.usecase.TimezoneManager;

import ru.lorvatix.data.model.UserModel;

/** Saves the current timezone once the user has been received. */
public final class UserRequestMapper<T, R> implements Function {
    public final GoogleSignInPresenter presenter;

    public UserRequestMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        UserModel userModel = (UserModel) obj;
        if (userModel != null) {
            // The cast requires userUseCase to be a TimezoneManager; anything else throws
            // ClassCastException.
            return ((TimezoneManager) presenter.userUseCase).saveCurrentTimezone();
        }
        Intrinsics.checkParameterIsNotNull(userModel, "it");
        throw null;
    }
}
