package app.signin;

import app.usecase.ReminderUseCase;
import app.usecase.SignInUseCase;
import app.usecase.TimezoneContract;

/**
 * Creates new instances of GoogleSignInPresenter with all constructor's injections provided.
 */
public final class GoogleSignInPresenterFactory implements w.c.b {

    /**
     * The providers are resolved on every get, so each call builds a presenter with freshly
     * provided dependencies.
     */
    public final z.a.a_2<TimezoneContract> userUseCase;
    public final z.a.a_2<SignInUseCase> signInUseCase;
    public final z.a.a_2<ReminderUseCase> reminderUseCase;

    public GoogleSignInPresenterFactory(z.a.a_2<SignInUseCase> signInUseCase,
                                        z.a.a_2<TimezoneContract> userUseCase,
                                        z.a.a_2<ReminderUseCase> reminderUseCase) {
        this.signInUseCase = signInUseCase;
        this.userUseCase = userUseCase;
        this.reminderUseCase = reminderUseCase;
    }

    @Override
    public Object get() {
        // The argument order must follow the presenter constructor, which is sign-in, then user,
        // then reminder, and not the order of the fields.
        return new GoogleSignInPresenter(signInUseCase.get(), userUseCase.get(), reminderUseCase.get());
    }
}
