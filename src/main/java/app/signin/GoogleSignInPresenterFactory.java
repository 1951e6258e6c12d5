/*
 * Dagger factory whose get() builds a new GoogleSignInPresenter each time, pulling each dependency
 * from its Provider at that moment.
 */
package app.signin;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.ReminderUseCase;
import app.usecase.SignInUseCase;
import app.usecase.TimezoneContract;

/**
 * Creates new instances of GoogleSignInPresenter with all constructor's injections provided.
 */
public final class GoogleSignInPresenterFactory implements Factory {

    public final Provider<TimezoneContract> userUseCase;
    public final Provider<SignInUseCase> signInUseCase;
    public final Provider<ReminderUseCase> reminderUseCase;

    /**
     * Parameters arrive as sign-in, timezone, reminder; get() passes them on in the presenter's
     * own constructor order.
     */
    public GoogleSignInPresenterFactory(Provider<SignInUseCase> signInUseCase,
                                        Provider<TimezoneContract> userUseCase,
                                        Provider<ReminderUseCase> reminderUseCase) {
        this.signInUseCase = signInUseCase;
        this.userUseCase = userUseCase;
        this.reminderUseCase = reminderUseCase;
    }

    @Override
    public Object get() {
        // If any provider returns null, the presenter constructor throws here.
        return new GoogleSignInPresenter(signInUseCase.get(), userUseCase.get(), reminderUseCase.get());
    }
}
