/*
 * Supplies ReminderManager instances for injection from a reminder-repository provider, building a
 * new one per call.
 */
package app.usecase;

import javax.inject.Provider;

import app.data.remote.mapper.ReminderRepository;
import dagger.internal.Factory;

public final class ReminderManagerFactory implements Factory {
    public final Provider<ReminderRepository> reminderRepositoryProvider;

    public ReminderManagerFactory(Provider<ReminderRepository> provider) {
        this.reminderRepositoryProvider = provider;
    }

    @Override
    public ReminderManager get() {
        ReminderManager reminderManager = new ReminderManager((ReminderRepository) this.reminderRepositoryProvider.get());
        return reminderManager;
    }
}
