/*
 * Maps a received non-null UserModel to the reminder intakes from the reminder use case, so a user
 * stream can continue into reminder loading.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import app.usecase.ReminderUseCaseImpl;

import ru.lorvatix.data.model.UserModel;

/** Loads the reminder intakes once the user has been received. */
public final class UserDataMapper<T, R> implements Function {
    public final GoogleSignInPresenter presenter;

    public UserDataMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        UserModel userModel = (UserModel) obj;
        if (userModel != null) {
            // The cast requires a ReminderUseCaseImpl; another implementation throws
            // ClassCastException.
            return ((ReminderUseCaseImpl) presenter.reminderUseCase).getReminderIntakes();
        }
        // Null input makes the check throw.
        Intrinsics.checkParameterIsNotNull(userModel, "it");
        throw null;
    }
}
