/*
 * Builds a ReminderRepository for Dagger from eight injected providers. The constructor only
 * stores the providers and requests nothing from them. Each get() call then creates a new
 * repository, asking every provider for its value at that moment.
 */
package app.data.remote.mapper;

import app.intake.IntakeTimes;
import app.data.dao.ReminderTaskDao;
import app.data.dao.StoryInserter;
import app.network.ApiRestService;
import app.reminder.mapping.model.ExactDateReminderMapper;
import app.reminder.mapping.model.ReminderMapper;
import app.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorvatix.data.local.database.AppRoomDatabase;

public final class ReminderRepositoryFactory implements Factory {
    /**
     * Supplies the ApiRestService. Like the other seven provider fields, it is final, set once in
     * the constructor and read on every get() call.
     */
    public final Provider<ApiRestService> recipeDataSourceProvider;
    public final Provider<AppRoomDatabase> databaseProvider;
    public final Provider<SessionStorage> preferencesProvider;
    public final Provider<ReminderTaskDao> reminderDaoProvider;
    public final Provider<StoryInserter> notificationProvider;
    public final Provider<IntakeTimes> intakeTimeConverterProvider;
    public final Provider<ReminderMapper> dailyMapperProvider;
    public final Provider<ExactDateReminderMapper> exactDateMapperProvider;

    public ReminderRepositoryFactory(Provider<ApiRestService> recipeDataSourceProvider,
            Provider<AppRoomDatabase> databaseProvider, Provider<SessionStorage> preferencesProvider,
            Provider<ReminderTaskDao> reminderDaoProvider, Provider<StoryInserter> notificationProvider,
            Provider<IntakeTimes> intakeTimeConverterProvider, Provider<ReminderMapper> dailyMapperProvider,
            Provider<ExactDateReminderMapper> exactDateMapperProvider) {
        this.recipeDataSourceProvider = recipeDataSourceProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.reminderDaoProvider = reminderDaoProvider;
        this.notificationProvider = notificationProvider;
        this.intakeTimeConverterProvider = intakeTimeConverterProvider;
        this.dailyMapperProvider = dailyMapperProvider;
        this.exactDateMapperProvider = exactDateMapperProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed by position, so any change to the ReminderRepository constructor's
        // parameter list must be mirrored both here and in this factory's constructor.
        return new ReminderRepository(
                recipeDataSourceProvider.get(),
                databaseProvider.get(),
                preferencesProvider.get(),
                reminderDaoProvider.get(),
                notificationProvider.get(),
                intakeTimeConverterProvider.get(),
                dailyMapperProvider.get(),
                exactDateMapperProvider.get());
    }
}
