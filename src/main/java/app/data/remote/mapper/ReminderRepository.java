/*
 * Coordinates reminders between the remote API, the Room database and session storage. Server
 * lists come in through reloadAllReminders and can be written to the database by insertReminders.
 * That write runs as one transaction that wipes and refills the reminder and task tables. The
 * lists are then mapped to models, with a check that reports intakes lacking a task id.
 * getTodayIntakes reads stored reminders back into a filtered, sorted intake list, and
 * updateReminder flattens a model into form parameters and maps the server's reply. The
 * shouldSyncReminders flag is cleared after a full local save and set after an update passes the
 * error checks.
 */
package app.data.remote.mapper;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
import app.intake.IntakeModel;
import app.intake.IntakeTimes;
import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.ReminderTaskDao;
import app.data.dao.ReminderTaskDaoImpl;
import app.data.dao.StoryInserter;
import app.reminder.local.entity.StoryEvent;
import app.reminder.local.entity.StoryPage;
import app.reminder.local.entity.StoryScreen;
import app.network.ApiRestService;
import app.reminder.mapping.model.ExactDateReminderMapper;
import app.reminder.mapping.model.ReminderMapper;
import app.session.SessionStorage;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import ru.lorvatix.data.local.database.AppRoomDatabase;
import ru.lorvatix.data.model.BuyLimitModel;
import ru.lorvatix.data.model.DataIntegrityExceptionInfo;
import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.IntakeStatus;
import ru.lorvatix.data.model.RecipeType;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.model.ReminderTaskModel;
import ru.lorvatix.data.model.Schedule;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ReminderDto;
import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;

import unnamed.IntakeStatusPredicate;
import app.content.repository.SearchHintsResponseMapper;
import timber.log.Timber;
import app.util.AppExtensionsKt;

import com.yandex.metrica.YandexMetrica;

public final class ReminderRepository {

    public final ApiRestService remoteApi;
    public final AppRoomDatabase appRoomDatabase;
    public final SessionStorage sessionStorage;
    /**
     * Declared as StoryInserter but cast to ReminderDaoImpl in insertReminders and
     * getTodayIntakes, so those methods need that implementation.
     */
    public final StoryInserter reminderDao;
    /**
     * Cast to ReminderTaskDaoImpl inside insertReminders to run its delete-all statement directly.
     */
    public final ReminderTaskDao taskDao;

    public final IntakeTimes intakeTimeConverter;

    /**
     * Converts server reminder DTOs to models and to the task entities saved for each reminder.
     */
    public final ReminderMapper reminderDtoMapper;
    /**
     * Converts the exact-date DTO returned by updateReminder, and is also reached by the two
     * mapper classes.
     */
    public final ExactDateReminderMapper reminderExactDateDtoMapper;

    /**
     * Each argument is checked before it is stored. The first null throws through the Kotlin null
     * check naming that parameter, so no partly built instance is returned.
     */
    public ReminderRepository(final ApiRestService remoteApi,
            final AppRoomDatabase appRoomDatabase,
            final SessionStorage sessionStorage,
            final StoryInserter reminderDao, final ReminderTaskDao taskDao,
            final IntakeTimes intakeTimeConverter,
            final ReminderMapper reminderDtoMapper,
            final ExactDateReminderMapper reminderExactDateDtoMapper) {
        if (remoteApi == null) {
            Intrinsics.checkParameterIsNotNull(remoteApi, "remoteApi");
            throw null;
        }
        this.remoteApi = remoteApi;
        if (appRoomDatabase == null) {
            Intrinsics.checkParameterIsNotNull(appRoomDatabase, "appRoomDatabase");
            throw null;
        }
        this.appRoomDatabase = appRoomDatabase;
        if (sessionStorage == null) {
            Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
            throw null;
        }
        this.sessionStorage = sessionStorage;
        if (reminderDao == null) {
            Intrinsics.checkParameterIsNotNull(reminderDao, "reminderDao");
            throw null;
        }
        this.reminderDao = reminderDao;
        if (taskDao == null) {
            Intrinsics.checkParameterIsNotNull(taskDao, "taskDao");
            throw null;
        }
        this.taskDao = taskDao;
        if (intakeTimeConverter == null) {
            Intrinsics.checkParameterIsNotNull(intakeTimeConverter, "intakeTimeConverter");
            throw null;
        }
        this.intakeTimeConverter = intakeTimeConverter;
        if (reminderDtoMapper == null) {
            Intrinsics.checkParameterIsNotNull(reminderDtoMapper, "reminderDtoMapper");
            throw null;
        }
        this.reminderDtoMapper = reminderDtoMapper;
        if (reminderExactDateDtoMapper == null) {
            Intrinsics.checkParameterIsNotNull(reminderExactDateDtoMapper, "reminderExactDateDtoMapper");
            throw null;
        }
        this.reminderExactDateDtoMapper = reminderExactDateDtoMapper;
    }

    /**
     * The same repository, with the two DAOs in the order ReminderRepositoryFactory passes them.
     */
    public ReminderRepository(final ApiRestService remoteApi,
            final AppRoomDatabase appRoomDatabase,
            final SessionStorage sessionStorage,
            final ReminderTaskDao taskDao, final StoryInserter reminderDao,
            final IntakeTimes intakeTimeConverter,
            final ReminderMapper reminderDtoMapper,
            final ExactDateReminderMapper reminderExactDateDtoMapper) {
        // Passes the two DAO arguments back in the primary constructor's order. Because their
        // declared types differ, overload resolution picks a constructor from the argument types.
        this(remoteApi, appRoomDatabase, sessionStorage, reminderDao, taskDao, intakeTimeConverter,
                reminderDtoMapper, reminderExactDateDtoMapper);
    }

    /**
     * All reminders from the server (reloadAllReminders): saved locally first when save is true.
     */
    public final Single<Pair<List<ReminderModel>, Boolean>> loadAllReminders(final boolean save) {
        return reloadAllReminders(save);
    }

    /**
     * Sends the changed reminder (updateReminder).
     */
    public final Single<ReminderModel> update(final ReminderModel reminderModel) {
        return updateReminder(reminderModel);
    }

    /**
     * Replaces all locally stored reminders and tasks with the given server list. Entities for the
     * reminder table are built before the transaction. Inside it, tasks and reminders are deleted,
     * reminders are inserted and each DTO's tasks are saved. Only after all of that is the sync
     * flag cleared.
     */
    public final void insertReminders(final List<ReminderDto> reminders) {
        // A null list throws here through size() before anything is deleted.
        Timber.d(new StringBuilder().append("Inserting reminders in local database, size = ")
                .append(reminders.size()).toString(), new Object[0]);
        for (ReminderDto reminderDto : reminders) {
            Timber.d(reminderDto.toString(), new Object[0]);
        }

        final List reminderEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) reminders, 10));
        for (ReminderDto reminderDto1 : reminders) {
            reminderEntities.add(AppExtensionsKt.toEntity(reminderDto1));
        }

        // Room's runInTransaction wraps every step, so a throw from any delete or insert rolls the
        // whole replacement back and leaves the sync flag unchanged. The DAO-level begin and end
        // calls below nest inside it.
        appRoomDatabase.runInTransaction(new Runnable() {
            @Override
            public final void run() {
                // Clear all stored tasks and reminders before inserting the fresh ones
                ReminderTaskDaoImpl taskDaoImpl = (ReminderTaskDaoImpl) taskDao;
                // The shared delete-all statement is acquired, run and then released on both the
                // failure path and the normal path, so later calls can acquire it again.
                SupportSQLiteStatement taskStatement = taskDaoImpl.deleteAllStatement.acquire();
                taskDaoImpl.database.beginTransaction();
                FrameworkSQLiteStatement taskFrameworkStatement = (FrameworkSQLiteStatement) taskStatement;
                try {
                    taskFrameworkStatement.executeUpdateDelete();
                    taskDaoImpl.database.setTransactionSuccessful();
                } catch (Throwable throwable) {
                    taskDaoImpl.database.endTransaction();
                    taskDaoImpl.deleteAllStatement.release(taskStatement);
                    throw throwable;
                }
                taskDaoImpl.database.endTransaction();
                SharedSQLiteStatement taskSharedStatement = taskDaoImpl.deleteAllStatement;
                taskSharedStatement.release(taskFrameworkStatement);

                // Reminders are cleared after the tasks, with the same acquire, run and release
                // pattern.
                ReminderDaoImpl reminderDaoImpl = (ReminderDaoImpl) reminderDao;
                SupportSQLiteStatement reminderStatement = reminderDaoImpl.deleteAllStatement.acquire();
                reminderDaoImpl.database.beginTransaction();
                FrameworkSQLiteStatement reminderFrameworkStatement = (FrameworkSQLiteStatement) reminderStatement;
                try {
                    reminderFrameworkStatement.executeUpdateDelete();
                    reminderDaoImpl.database.setTransactionSuccessful();
                } catch (Throwable throwable) {
                    reminderDaoImpl.database.endTransaction();
                    reminderDaoImpl.deleteAllStatement.release(reminderStatement);
                    throw throwable;
                }
                reminderDaoImpl.database.endTransaction();
                SharedSQLiteStatement reminderSharedStatement = reminderDaoImpl.deleteAllStatement;
                reminderSharedStatement.release(reminderFrameworkStatement);

                // Reminder rows go in first. The loop below builds a fresh entity for each DTO
                // only to read its id as the parent id of that DTO's tasks.
                reminderDao.insertAll(reminderEntities);
                for (ReminderDto reminderDto : reminders) {
                    StoryPage reminderEntity = AppExtensionsKt.toEntity(reminderDto);
                    List tasks = reminderDtoMapper.toTasks(reminderDto);
                    saveTasksForReminder(reminderEntity, tasks);
                }
                // Reached only after every delete and insert has succeeded.
                sessionStorage.setShouldSyncReminders(false);
            }
        });
    }

    /**
     * Sets each task's parentId to the reminder's id in place, changing the entities the caller
     * passed in. It then inserts them in a single DAO call, which is still made when the list is
     * empty.
     */
    public final void saveTasksForReminder(final StoryPage reminder, final List<StoryEvent> tasks) {
        for (StoryEvent task : tasks) {
            task.parentId = reminder.id;
        }
        taskDao.insertAll(tasks);
    }

    /**
     * The reading step of getTodayIntakes, with the repository it reads from (ItemOrderComparator
     * reaches the intake time converter through it).
     */
    public abstract static class SortHelper implements Callable {
        public final ReminderRepository repository;

        public SortHelper(ReminderRepository repository) {
            this.repository = repository;
        }
    }

    /**
     * Builds the intake list lazily: the callable runs only when the Single is subscribed, on the
     * subscribing thread unless a scheduler is applied, and reads the database on every
     * subscription.
     */
    public final Single<List<IntakeModel>> getTodayIntakes() {
        Single<List<IntakeModel>> single = Single.fromCallable(new SortHelper(this) {
            @Override
            public Object call() {
                // reminderDao must be a ReminderDaoImpl here; each element is a StoryScreen
                // pairing a page with its items.
                Iterable reminders = ((ReminderDaoImpl) reminderDao).getAll();
                List intakes = new ArrayList();
                for (Object element : reminders) {
                    StoryScreen storyScreen = (StoryScreen) element;
                    if (storyScreen == null) {
                        Intrinsics.checkParameterIsNotNull(storyScreen, "$this$toIntakeList");
                        throw null;
                    }
                    ArrayList arrayList = new ArrayList();
                    // An items property that was never set throws
                    // UninitializedPropertyAccessException; the same holds for page below.
                    Iterable tasks = storyScreen.items;
                    if (tasks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tasks");
                        throw null;
                    }
                    for (Object obj : tasks) {
                        StoryEvent taskEntity = (StoryEvent) obj;
                        // The current moment is taken for each task, so intakes handled later in
                        // the loop compare against a slightly later time.
                        LocalDateTime today = LocalDateTime.now();
                        if (taskEntity == null) {
                            Intrinsics.checkParameterIsNotNull(taskEntity, "taskEntity");
                            throw null;
                        }
                        StoryPage reminder = storyScreen.page;
                        if (reminder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("reminder");
                            throw null;
                        }
                        IntakeModel acc2;
                        // Each task becomes one intake. Id and name come from the page, DrugUnit
                        // is looked up by endOffset and DrugApplicationMode by startOffset. The
                        // task's timestamp, time, progress, count and date are passed on in that
                        // order.
                        acc2 = new IntakeModel(reminder.id, reminder.name,
                                DrugUnit.Companion.getById(
                                    reminder.endOffset),
                                DrugApplicationMode.Companion.getById(
                                    reminder.startOffset),
                                new ReminderTaskModel(
                                    taskEntity.timestamp,
                                    taskEntity.time,
                                    taskEntity.progress,
                                    taskEntity.count,
                                    taskEntity.date));
                        Intrinsics.checkExpressionValueIsNotNull(today,
                                "today");
                        // An intake that is still IN_FUTURE and that isBefore reports as earlier
                        // than now is given MISSED status. Only the model changes; the stored task
                        // stays as it is.
                        if (acc2.isBefore(today)
                                && acc2.status == IntakeStatus.IN_FUTURE) {
                            IntakeStatus status = IntakeStatus.MISSED;
                            if (status == null) {
                                Intrinsics.checkParameterIsNotNull(status,
                                        "<set-?>");
                                throw null;
                            }
                            acc2.status = status;
                        }
                        AppExtensionsKt.logDebug(storyScreen, new StringBuilder().append("Intake: time = ").append(acc2.time)
                                .append(", status = ").append(acc2.status.name()).toString());
                        arrayList.add(acc2);
                    }

                    intakes.addAll(arrayList);
                }
                // Filtering runs after all reminders are flattened. Intakes matching
                // TAKEN_OR_UNSAVED are removed first, then those matching PENDING_WITHOUT_TASK,
                // both in place on the same list.
                CollectionsKt.removeAll(intakes,
                    IntakeStatusPredicate.TAKEN_OR_UNSAVED);
                CollectionsKt.removeAll(intakes,
                        IntakeStatusPredicate.PENDING_WITHOUT_TASK);
                // Lists of zero or one intake skip the comparator.
                if (intakes.size() > 1) {
                    CollectionsKt.sortWith(intakes,
                        new ItemOrderComparator(this));
                }

                return intakes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …allable intakes\n        }");

        return single;
    }

    /**
     * Fetches all reminders and turns the response into a DTO list with SearchHintsResponseMapper.
     * In flatMap it can store them before mapping them to models. The Pair's second value echoes
     * save, so subscribers can tell whether the database was refreshed.
     */
    public final Single<Pair<List<ReminderModel>, Boolean>> reloadAllReminders(
            final boolean save) {
        Timber.d("Reloading all reminders, need to save in database = " + save, new Object[0]);
        Single mapped = remoteApi.getAllReminders()
            .map(SearchHintsResponseMapper.INSTANCE)
            .flatMap(new Function() {
                @Override
                public Object apply(Object obj) {
                    List reminders2 = (List) obj;
                    if (reminders2 == null) {
                        Intrinsics.checkParameterIsNotNull(reminders2, "it");
                        throw null;
                    }
                    // Saving runs synchronously inside the stream before mapping. If
                    // insertReminders throws, the Single errors and no models are emitted.
                    if (save) {
                        insertReminders(reminders2);
                    }
                    // Models keep the server order; for example, 5 DTOs yield 5 models at the same
                    // positions.
                    List reminders = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                                (Iterable) reminders2, 10));
                    for (ReminderDto reminderDto : (List<ReminderDto>) reminders2) {
                        reminders.add(reminderDtoMapper.toModel(reminderDto));
                    }

                    // Runs only for its reports; the list passed on is unchanged.
                    checkIntakeTaskIds(reminders);
                    return Single.just(new Pair(reminders, save));
                }
            });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "remoteApi.getAllReminder…gRequired))\n            }");

        return mapped;
    }

    /**
     * Checks every intake of every reminder and, for each null taskId, logs it and sends an error
     * report. Nothing is thrown and the list is not changed, so a reminder with two such intakes
     * yields two reports.
     */
    public final void checkIntakeTaskIds(final List<ReminderModel> reminders) {
        for (ReminderModel reminder : reminders) {
            for (IntakeModel intake : reminder.getIntakes()) {
                if (intake.taskId == null) {
                    Object[] arrayOfObj = new Object[0];
                    Timber.d("TaskId is null, reporting custom error for " + intake, arrayOfObj);
                    String environment = DataIntegrityExceptionInfo.Companion.getEnvironment();
                    LocalDateTime now = LocalDateTime.now();
                    Intrinsics.checkExpressionValueIsNotNull(now, "LocalDateTime.now()");
                    // The time is formatted as 24-hour HH:mm:ss with the US locale, for example
                    // 14:05:09 for five past two in the afternoon.
                    String time = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US).format(now);
                    Intrinsics.checkExpressionValueIsNotNull(time, "DateTimeFormatter.ofPatt…, Locale.US).format(this)");
                    // The report bundles the environment, that time, the session user id, the
                    // reminder and the intake. The IllegalStateException only supplies a stack
                    // trace for the report and is never thrown.
                    DataIntegrityExceptionInfo expectionInfo = new DataIntegrityExceptionInfo(environment, time, sessionStorage.getUserId(), reminder, intake);
                    IllegalStateException exception = new IllegalStateException();
                    YandexMetrica.reportError("TaskId is null (getting reminders for today), details - " + expectionInfo, exception);
                }
            }
        }

    }

    /**
     * Sends the model's fields to the server by id and maps the reply to a model. Parameters are
     * built as soon as this method is called, so a null days_of_week list throws here rather than
     * through the Single.
     */
    public final Single<ReminderModel> updateReminder(final ReminderModel reminderModel) {
        if (reminderModel == null) {
            Intrinsics.checkParameterIsNotNull(reminderModel, "reminderModel");
            throw null;
        }
        Long id = reminderModel.getId();
        Single request;
        // A null id gives a failing Single carrying IllegalArgumentException, and no request is
        // made.
        if (id != null) {
            Single mapped = remoteApi.updateReminder(id.longValue(), reminderToParams(reminderModel)).map(new Function() {
                @Override
                public Object apply(Object t) throws Exception {
                    Response response = (Response) t;
                    if (response == null) {
                        Intrinsics.checkParameterIsNotNull(response, "response");
                        throw null;
                    }
                    // Error responses become exceptions by code as in ExactDateListMapper. Codes
                    // 401, 404, 413 and 422 throw, and with no error body any code but 204 throws.
                    if (!AppExtensionsKt.checkBasicResponseHttpCode(response) && response.body() == null) {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            int m = response.code();
                            String message;
                            switch (m) {
                            case 401:
                                throw new DataException();
                            case 404:
                                message = AppExtensionsKt.getErrorMessage(responseBody);
                                if (message == null) {
                                    Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                                    throw null;
                                }
                                throw new MessageException(message);
                            case 413:
                                throw new InvalidStateException();
                            case 422:
                                message = responseBody.string();
                                if (message == null) {
                                    message = "";
                                }
                                // Only the first validation entry's message is used, and because
                                // the re-read code is 422 the result is FieldException.
                                List errorList = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(message), FieldValidationDto[].class));
                                int m2 = response.code();
                                message = ((FieldValidationDto) CollectionsKt.first((List) errorList)).getMessage();
                                if (message == null) {
                                    Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                                    throw null;
                                }
                                if (m2 != 404) {
                                    if (m2 != 422) {
                                    } else {
                                        throw new FieldException(message);
                                    }
                                } else {
                                    throw new MessageException(message);
                                }
                            }
                        } else if (response.code() != 204) {
                            throw new RuntimeException("Response body and error are null");
                        }
                    }

                    // Every response that reaches this point sets the sync flag, including a 204
                    // with no body, whose result is null.
                    sessionStorage.setShouldSyncReminders(true);
                    ReminderForExactDateDto dto = (ReminderForExactDateDto) response.body();
                    return (dto != null) ? (reminderExactDateDtoMapper.toModel(dto)) : null;
                }
            });
            request = mapped;

            Intrinsics.checkExpressionValueIsNotNull(request,
                    "remoteApi.updateReminder…      }\n                }");
        } else {
            Single error = Single.error(new IllegalArgumentException("Id cannot be null"));
            Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(IllegalArgu…ion(\"Id cannot be null\"))");
            request = error;
        }

        return (Single<ReminderModel>) request;
    }

    /**
     * Flattens a reminder model into form fields, with LinkedHashMap keeping the keys in insertion
     * order. Enum-like values go to putIfPresent as their getId numbers, or as null when absent.
     */
    public final Map<String, String> reminderToParams(final ReminderModel reminderModel) {
        Map params = new LinkedHashMap();
        AppExtensionsKt.putIfPresent((Map) params, "name", (Object) reminderModel.getName());
        RecipeType recipeType = reminderModel.getType_of_recipe();
        AppExtensionsKt.putIfPresent((Map) params, "type_of_recipe", (Object) (recipeType != null ? Integer.valueOf(recipeType.getId()) : null));
        Schedule schedule = reminderModel.getSchedule();
        AppExtensionsKt.putIfPresent((Map) params, "schedule", (Object) (schedule != null ? Integer.valueOf(schedule.getId()) : null));
        AppExtensionsKt.putIfPresent((Map) params, "period", (Object) reminderModel.getPeriod());
        DrugUnit drugUnit = reminderModel.getUnit();
        AppExtensionsKt.putIfPresent((Map) params, "unit", (Object) (drugUnit != null ? Integer.valueOf(drugUnit.getId()) : null));
        DrugApplicationMode drugApplicationMode = reminderModel.getMode_of_application();
        AppExtensionsKt.putIfPresent((Map) params, "mode_of_application", (Object) (drugApplicationMode != null ? Integer.valueOf(drugApplicationMode.getId()) : null));
        AppExtensionsKt.putIfPresent((Map) params, "interval_hours", (Object) reminderModel.getInterval_hours());
        AppExtensionsKt.putIfPresent((Map) params, "interval_days", (Object) reminderModel.getInterval_days());
        // days_of_week must be present; a null list throws through the Kotlin check.
        Iterable daysOfWeek = reminderModel.getDays_of_week();

        if (daysOfWeek == null) {
            Intrinsics.checkParameterIsNotNull(daysOfWeek, "values");
            throw null;
        }

        // Days are sent by position, so [MON, WED] becomes days_of_week[0]=MON and
        // days_of_week[1]=WED. The negative-index check throws if the counter overflows.
        int index = 0;
        for (Object element : daysOfWeek) {
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String day = (String) element;
            params.put("days_of_week[" + index + "]", day);
            index = index2;
        }

        // Each intake adds a time key with its count as text. For example, an intake whose time
        // prints as 08:00 with count 2 adds time[08:00]=2. Two intakes with the same time share a
        // key, so the later count replaces the earlier one.
        for (IntakeModel intakeModel : reminderModel.getIntakes()) {
            params.put("time[" + intakeModel.time + "]", String.valueOf(intakeModel.count));
        }
        BuyLimitModel buyLimitModel = reminderModel.getWhen_to_buy();

        // The buy limit adds when_to_buy[total], and when_to_buy[min] from getRemainingLimit; when
        // it is null, neither key is added.
        if (buyLimitModel != null) {
            params.put("when_to_buy[total]", String.valueOf(buyLimitModel.getTotal()));
            params.put("when_to_buy[min]", String.valueOf(buyLimitModel.getRemainingLimit()));
        }

        return params;
    }
}
