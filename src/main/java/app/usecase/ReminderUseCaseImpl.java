/*
 * Reminder use case that works over ReminderRepository, SessionStorage preferences and the
 * IntakeTimes converter and returns RxJava Singles. loadReminders reads the should_sync_reminders
 * flag from the repository's own session storage and asks for all reminders. It then uses
 * toLoadRemindersResult to either load today's future intakes or return an empty result, depending
 * on the Boolean the repository pairs with the list. Status changes go to the remote API and then
 * to RowUpdater, and the night-notification flag is written straight to shared preferences.
 */
package app.usecase;

import timber.log.Timber;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.intake.IntakeModel;
import app.intake.IntakeTimes;
import app.data.remote.mapper.ReminderRepository;
import app.data.remote.mapper.RemindersResponseMapper;
import app.data.remote.mapper.RowUpdater;
import app.session.SessionStorage;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.IntakeStatus;
import ru.lorvatix.data.model.LoadRemindersResult;
import ru.lorvatix.data.model.ReminderModel;

public final class ReminderUseCaseImpl implements ReminderUseCase {
    public final ReminderRepository reminderRepository;
    public final SessionStorage sessionStorage;
    public final IntakeTimes intakeTimeConverter;

    /**
     * Wraps an intake list as a LoadRemindersResult flagged true; the future-intake branch of
     * toLoadRemindersResult uses it.
     */
    public static final class LoadRemindersMapper<T, R> implements Function<T, R> {
        public static final LoadRemindersMapper INSTANCE = new LoadRemindersMapper();

        @Override
        public Object apply(Object obj) {
            List list = (List) obj;
            if (list != null) {
                return new LoadRemindersResult(list, true);
            }
            Intrinsics.checkParameterIsNotNull(list, "intakes");
            throw null;
        }
    }

    /**
     * Keeps the intakes whose status is IN_FUTURE, in input order, and returns them in a new list.
     */
    public static final class FutureIntakeFilter<T, R> implements Function<T, R> {
        public static final FutureIntakeFilter INSTANCE = new FutureIntakeFilter();

        @Override
        public Object apply(Object obj) {
            Iterable<IntakeModel> iterable = (List) obj;
            if (iterable == null) {
                Intrinsics.checkParameterIsNotNull(iterable, "intakes");
                throw null;
            }
            Collection result = new ArrayList();
            for (Object next : iterable) {
                if (((IntakeModel) next).status == IntakeStatus.IN_FUTURE) {
                    result.add(next);
                }
            }
            return result;
        }
    }

    /**
     * Dependencies are checked in parameter order, so the first null one is the one named in the
     * exception.
     */
    public ReminderUseCaseImpl(ReminderRepository reminderRepository, SessionStorage sessionStorage, IntakeTimes intakeTimes) {
        if (reminderRepository == null) {
            Intrinsics.checkParameterIsNotNull(reminderRepository, "reminderRepository");
            throw null;
        } else if (sessionStorage == null) {
            Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
            throw null;
        } else if (intakeTimes != null) {
            this.reminderRepository = reminderRepository;
            this.sessionStorage = sessionStorage;
            this.intakeTimeConverter = intakeTimes;
        } else {
            Intrinsics.checkParameterIsNotNull(intakeTimes, "intakeTimeConverter");
            throw null;
        }
    }

    /**
     * Ignores the reminder list in the pair and branches on its Boolean. True loads today's future
     * intakes; false emits an empty result flagged false without asking the repository again.
     */
    public final Single<LoadRemindersResult> toLoadRemindersResult(Pair<? extends List<ReminderModel>, Boolean> pair) {
        Single result;
        if (pair.getSecond().booleanValue()) {
            Single futureResult = getFutureIntakes().map(LoadRemindersMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(futureResult, "getFutureIntakes().map {…akes, true)\n            }");
            return futureResult;
        }
        List list = EmptyList.INSTANCE;
        result = Single.just(new LoadRemindersResult(list, false));
        Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(LoadRemindersResult(listOf(), false))");
        return result;
    }

    public Single<List<ReminderModel>> getUpcomingReminders() {
        // Fetches upcoming reminders remotely and converts the response with
        // RemindersResponseMapper.
        Single single = this.reminderRepository.remoteApi.getUpcomingReminders().map(RemindersResponseMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.getUpcomingRem…toModel() }\n            }");
        return single;
    }

    public Single<LoadRemindersResult> loadReminders() {
        ReminderRepository reminderRepository = this.reminderRepository;
        SessionStorage sessionStorage = reminderRepository.sessionStorage;
        // The sync flag reads as true when the key is absent; flatMap chains the result step onto
        // the repository load, so it runs only after that load succeeds.
        Single<LoadRemindersResult> single = reminderRepository.loadAllReminders(sessionStorage.getPreferences().getBoolean("should_sync_reminders", true)).flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                Pair pair = (Pair) obj;
                if (pair == null) {
                    Intrinsics.checkParameterIsNotNull(pair, "it");
                    throw null;
                }
                return ReminderUseCaseImpl.this.toLoadRemindersResult(pair);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "reminderRepository.loadA…reIntakes()\n            }");
        return single;
    }

    /**
     * Unlike loadReminders, always passes true and ignores the should_sync_reminders preference.
     */
    public Single<Pair<List<ReminderModel>, Boolean>> getReminderIntakes() {
        return this.reminderRepository.loadAllReminders(true);
    }

    /**
     * Stores the flag under night_notification_checked. apply updates the in-memory preferences at
     * once, while the disk write may finish later.
     */
    public void setNightNotificationChecked(boolean checked) {
        SharedPreferences.Editor edit = this.sessionStorage.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putBoolean("night_notification_checked", checked);
        edit.apply();
    }

    public Single<Boolean> changeReminderStatus(long id, int status) {
        String message = "Changing task status, id = " + id + ", new status = " + status;
        Object[] args = new Object[0];
        // logs the status change
        Timber.d(message, args);
        ReminderRepository reminderRepository = this.reminderRepository;
        // RowUpdater receives the repository, id and status; as a map step it runs only after a
        // successful remote response, and its result is the Boolean subscribers get.
        Single single = reminderRepository.remoteApi.changeReminderStatus(id, status).map(new RowUpdater<>(reminderRepository, id, status));
        Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.changeReminder…rn@map true\n            }");
        return single;
    }

    public Single<List<IntakeModel>> getFutureIntakes() {
        // Takes today's intakes from the repository and keeps those with status IN_FUTURE through
        // FutureIntakeFilter.
        Single<List<IntakeModel>> single = this.reminderRepository.getTodayIntakes().map(FutureIntakeFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "reminderRepository.getAl…tus.IN_FUTURE }\n        }");
        return single;
    }
}
