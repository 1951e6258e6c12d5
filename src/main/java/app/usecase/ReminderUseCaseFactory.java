/*
 * Dagger factory that builds a new ReminderUseCaseImpl on each get call. The constructor takes its
 * providers in repository, session, converter order, and get passes their values to the use case
 * in that same order.
 */
package app.usecase;

import javax.inject.Provider;

import app.intake.IntakeTimes;
import app.data.remote.mapper.ReminderRepository;
import app.session.SessionStorage;
import dagger.internal.Factory;

public final class ReminderUseCaseFactory implements Factory {
    public final Provider<IntakeTimes> intakeTimeConverterProvider;
    public final Provider<ReminderRepository> reminderRepositoryProvider;
    public final Provider<SessionStorage> sessionStorageProvider;

    public ReminderUseCaseFactory(Provider<ReminderRepository> provider, Provider<SessionStorage> provider2, Provider<IntakeTimes> provider3) {
        this.reminderRepositoryProvider = provider;
        this.sessionStorageProvider = provider2;
        this.intakeTimeConverterProvider = provider3;
    }

    @Override
    public Object get() {
        // Each provider is asked at get time, so whether dependencies are shared or fresh depends
        // on the providers themselves.
        return new ReminderUseCaseImpl(this.reminderRepositoryProvider.get(), this.sessionStorageProvider.get(), this.intakeTimeConverterProvider.get());
    }
}
