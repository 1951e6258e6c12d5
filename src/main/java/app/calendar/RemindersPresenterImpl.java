/*
 * Drives the calendar reminders screen. It keeps a selected date and time, loads that day's
 * reminders from the remote API, turns them into status-corrected intakes sorted by time and sends
 * them to the view state. A separate full reload passes changed future intakes to the view so
 * alarms can be reset. Both requests toggle the loading indicator. The selected-date request waits
 * on retrySubject after an error. Date changes and intake taps are logged as analytics events. All
 * subscriptions share one CompositeDisposable.
 */
package app.calendar;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.data.remote.mapper.ExactDateListMapper;
import app.data.remote.mapper.ReminderRepository;
import app.intake.IntakeModel;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;
import app.usecase.TimezoneContract;
import app.util.AppExtensionsKt;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoUnit;
import ru.lorvatix.data.model.IntakeStatus;
import ru.lorvatix.data.model.LoadRemindersResult;
import ru.lorvatix.data.model.ReminderModel;
import timber.log.Timber;

public final class RemindersPresenterImpl extends RemindersPresenter {
    public final ReminderUseCase reminderUseCase;
    public final TimezoneContract userUseCase;
    public final AnalyticsUseCase analyticsUseCase;
    /**
     * Holds every subscription; the selected-date one is also kept in remindersDisposable so it
     * can be dropped on its own.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Its date picks which day is loaded, and its time is what buildIntakes checks intake times
     * against.
     */
    public LocalDateTime selectedDateTime;
    public List<IntakeModel> intakes;
    /**
     * Raw reminders of the selected date as last received; getReminderById searches only this
     * list.
     */
    public List<ReminderModel> reminders;
    /**
     * Filled by UpcomingLoadedConsumer and searched by UpcomingClickListener; this class only sets
     * it in the constructor.
     */
    public List<ReminderModel> upcomingReminders;
    /**
     * Emitting here lets a request waiting in retryWhen subscribe again; each retry handler builds
     * its signal from this subject and its request number, 1 or 2.
     */
    public final PublishSubject<Integer> retrySubject;
    // Which request failed last: 1 for the selected date's reminders, 2 for the upcoming ones, -1 for none
    public int failedRequest;
    /**
     * The current selected-date subscription; loadReminders removes it from disposables, which
     * also disposes it, before starting the next one.
     */
    private Disposable remindersDisposable;

    public RemindersPresenterImpl(ReminderUseCase reminderUseCase, TimezoneContract userUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        LocalDateTime now = LocalDateTime.now();
        this.selectedDateTime = now;
        // One shared empty list for all three fields, so getIntakes returns empty and
        // getReminderById returns null before the first load.
        List emptyList = CollectionsKt.emptyList();
        this.intakes = emptyList;
        this.reminders = emptyList;
        this.upcomingReminders = emptyList;
        PublishSubject<Integer> subject = PublishSubject.create();
        this.retrySubject = subject;
        this.failedRequest = -1;
        this.reminderUseCase = reminderUseCase;
        this.userUseCase = userUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * Static accessors that let the helper consumers and mappers in this package reach
     * retrySubject and failedRequest.
     */
    public static final PublishSubject<Integer> getRetrySubject(RemindersPresenterImpl presenter) {
        return presenter.retrySubject;
    }

    public static final void setFailedRequest(RemindersPresenterImpl presenter, int failedRequest) {
        presenter.failedRequest = failedRequest;
    }

    @Override
    public List<IntakeModel> getIntakes() {
        return this.intakes;
    }

    /**
     * Scans reminders in order and returns the first whose id equals reminderId; reminders with a
     * null id never match, and null is returned when none matches.
     */
    @Override
    public ReminderModel getReminderById(long reminderId) {
        ReminderModel model;
        Iterator<ReminderModel> it = this.reminders.iterator();
        while (true) {
            if (!it.hasNext()) {
                model = null;
                break;
            }
            model = it.next();
            Long id = model.getId();
            if (id != null && id.longValue() == reminderId) {
                break;
            }
        }
        return model;
    }

    /**
     * Moves the selection to the given day, reloads it and logs the move. The difference is
     * counted in days from today: three days ahead gives 3 and "future", yesterday gives -1 and
     * "past", today gives 0 and "current".
     */
    @Override
    public void setSelectedDate(LocalDate date) {
        LocalDateTime dateTime = LocalDateTime.of(date, LocalTime.now());
        this.selectedDateTime = dateTime;
        updateSelectedDateTime();
        loadReminders();
        int difference = (int) ChronoUnit.DAYS.between(LocalDate.now(), this.selectedDateTime.toLocalDate());
        if (difference > 0) {
            trackDateChanged("future", difference);
        } else if (difference < 0) {
            trackDateChanged("past", difference);
        } else {
            trackDateChanged("current", difference);
        }
    }

    /**
     * Logs VIEW_POP_UP_INTAKE with the tapped button under "screen_button" plus the common
     * parameters; both casts require the injected use case to be AnalyticsUseCaseImpl, otherwise
     * they throw ClassCastException.
     */
    @Override
    public void trackIntakeSelected(String selectItem) {
        AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.VIEW_POP_UP_INTAKE;
        AnalyticsUseCaseImpl analyticsUseCaseImpl = (AnalyticsUseCaseImpl) this.analyticsUseCase;
        Map params = MapsKt.mapOf(new Pair[]{new Pair<>("screen_button", selectItem), analyticsUseCaseImpl.getCommonParams()});
        AnalyticsUseCaseImpl analyticsUseCaseImpl2 = (AnalyticsUseCaseImpl) analyticsUseCase;
        analyticsUseCaseImpl2.logEvent(event, params);
    }

    /**
     * Keeps the selected day but resets the time to now, so buildIntakes judges passed intakes
     * against the current clock.
     */
    @Override
    public void updateSelectedDateTime() {
        LocalDateTime dateTime = LocalDateTime.of(this.selectedDateTime.toLocalDate(), LocalTime.now());
        this.selectedDateTime = dateTime;
    }

    /**
     * Loads the selected day's reminders. Disposing the previous subscription first keeps a slow
     * answer for an older date from overwriting the newer list. The operators above retryWhen run
     * again on every retry, so each attempt shows the loading indicator and, if it fails, hides
     * it, logs the error, reports it through handleError and sets failedRequest to 1.
     */
    public final void loadReminders() {
        if (this.remindersDisposable != null) {
            this.disposables.remove(this.remindersDisposable);
        }
        LocalDate selectedDate = this.selectedDateTime.toLocalDate();
        // The day is sent to the API as the string from toDayString; ExactDateListMapper turns the
        // response into the reminder list.
        String date = AppExtensionsKt.toDayString(selectedDate);
        ReminderUseCaseImpl reminderUseCase2 = (ReminderUseCaseImpl) this.reminderUseCase;
        ReminderRepository reminderRepository = reminderUseCase2.reminderRepository;
        Single single = reminderRepository.remoteApi.getRemindersForDate(date).map(new ExactDateListMapper<>(reminderRepository));
        Disposable disposable = AppExtensionsKt.applySchedulers(single).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                RemindersPresenterImpl.this.getViewState().showLoading(true);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                RemindersPresenterImpl.this.getViewState().showLoading(false);
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                AppExtensionsKt.logError(RemindersPresenterImpl.this, "Error while getting reminders", error);
                RemindersPresenterImpl presenter = RemindersPresenterImpl.this;
                RemindersView viewState = presenter.getViewState();
                presenter.handleError(viewState, error);
                RemindersPresenterImpl.setFailedRequest(RemindersPresenterImpl.this, 1);
            }
        }).retryWhen(new Function() {
            @Override
            public Object apply(Object o) {
                Flowable errors = (Flowable) o;
                return AppExtensionsKt.zipWith(errors, RemindersPresenterImpl.getRetrySubject(RemindersPresenterImpl.this), 1);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                RemindersPresenterImpl presenter = RemindersPresenterImpl.this;
                // Stored before the intakes are built, so getReminderById and the displayed
                // intakes come from the same response.
                presenter.reminders = list;
                presenter.intakes = presenter.buildIntakes(list);
                presenter.getViewState().displayReminders(presenter.getIntakes());
            }
        }, RemindersErrorSwallower.INSTANCE);
        this.remindersDisposable = disposable;
        this.disposables.add(disposable);
    }

    /**
     * Runs the use case's full reminder load. Only when the result reports isUpdated are its
     * future intakes passed to updateAlarms; otherwise the view sees only the loading indicator.
     * Errors go to handleError with no retry and no change to failedRequest. Each call adds its
     * own subscription without cancelling earlier ones.
     */
    public final void reloadTodayReminders() {
        Timber.d("Calendar fragment: reloading reminders for today", new Object[0]);
        Disposable disposable = AppExtensionsKt.applySchedulers(((ReminderUseCaseImpl) this.reminderUseCase).loadReminders()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                RemindersPresenterImpl.this.getViewState().showLoading(true);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                RemindersPresenterImpl.this.getViewState().showLoading(false);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                LoadRemindersResult result = (LoadRemindersResult) o;
                String message = "Calendar fragment: reloading isUpdated = " + result.isUpdated();
                Timber.d(message, new Object[0]);
                if (result.isUpdated()) {
                    RemindersPresenterImpl.this.getViewState().updateAlarms(result.getFutureIntakes());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                AppExtensionsKt.logError(RemindersPresenterImpl.this, "Error while getting reminders for today", error);
                RemindersPresenterImpl presenter = RemindersPresenterImpl.this;
                RemindersView viewState = presenter.getViewState();
                presenter.handleError(viewState, error);
            }
        });
        this.disposables.add(disposable);
    }

    /**
     * Logs CHANGE_DATE_ACTION with nested maps; for "future" and 3 the params hold selected_date,
     * mapping future to difference_day 3, beside the common parameters. The casts need
     * AnalyticsUseCaseImpl.
     */
    public final void trackDateChanged(String str, int difference) {
        AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.CHANGE_DATE_ACTION;
        AnalyticsUseCaseImpl analyticsUseCaseImpl = (AnalyticsUseCaseImpl) this.analyticsUseCase;
        Map params = MapsKt.mapOf(new Pair[]{new Pair<>("selected_date", MapsKt.mapOf(new Pair<>(str, MapsKt.mapOf(new Pair<>("difference_day", Integer.valueOf(difference)))))), analyticsUseCaseImpl.getCommonParams()});
        AnalyticsUseCaseImpl analyticsUseCaseImpl2 = (AnalyticsUseCaseImpl) analyticsUseCase;
        analyticsUseCaseImpl2.logEvent(event, params);
    }

    // Collects the intakes of all reminders for the selected date, corrects their status and sorts them by time
    public final List<IntakeModel> buildIntakes(List<ReminderModel> models) {
        // Intakes are changed in place, so the IntakeModel objects inside reminders carry the same
        // date and status afterwards.
        List list = new ArrayList<>();
        for (ReminderModel model : models) {
            for (IntakeModel intake : model.getIntakes()) {
                // Every intake is stamped with the selected day, whatever date it held before.
                LocalDate date = this.selectedDateTime.toLocalDate();
                intake.setDate(date);
                LocalDate selectedDate = this.selectedDateTime.toLocalDate();
                LocalDate today = LocalDate.now();
                IntakeStatus status = intake.getStatus();
                // Compared with today: on a past day an IN_FUTURE intake becomes MISSED; on today
                // it becomes MISSED only if isPassed reports it passed at selectedDateTime; on a
                // future day every intake becomes IN_FUTURE. On past days and today, other
                // statuses are kept.
                if (selectedDate.isBefore(today) && intake.getStatus() == IntakeStatus.IN_FUTURE) {
                    status = IntakeStatus.MISSED;
                }
                if (selectedDate.isEqual(today) && intake.isPassed(this.selectedDateTime) && intake.getStatus() == IntakeStatus.IN_FUTURE) {
                    status = IntakeStatus.MISSED;
                }
                if (selectedDate.isAfter(today)) {
                    status = IntakeStatus.IN_FUTURE;
                }
                intake.setStatus(status);
            }
            list.addAll(model.getIntakes());
        }
        // sortWith is stable, so intakes with equal times keep their reminder order; lists of zero
        // or one item are returned as built.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new IntakeTimeComparator());
        }
        return list;
    }

    /**
     * The view state, under the name the calendar screen uses.
     */
    public RemindersView view = getViewState();

    /**
     * The selected day's reminders (the calendar screen's name for loadReminders).
     */
    public final void loadRemindersForDate() {
        loadReminders();
    }

    /**
     * Reloads all reminders and sets the alarms again when they changed (reloadTodayReminders).
     */
    public final void loadIntakes() {
        reloadTodayReminders();
    }
}
