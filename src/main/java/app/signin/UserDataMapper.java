package app.signin;

import app.usecase.ReminderUseCase2;

import ru.lorvatix.data.model.UserModel;

/** Loads the reminder intakes once the user has been received. */
public final class UserDataMapper<T, R> implements x.a.v.d {
    public final GoogleSignInPresenter presenter;

    public UserDataMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        UserModel userModel = (UserModel) obj;
        if (userModel != null) {
            return ((ReminderUseCase2) presenter.reminderUseCase).getReminderIntakes();
        }
        a0.r.c.j.a("it");
        throw null;
    }
}
