/*
 * Saves and deletes reminders for the editor. navigate turns the form's schedule into a
 * ReminderModel and then creates or updates it, while bindReminder deletes the given reminder.
 * Each request runs as an RxJava chain that shows loading while it is active. On failure, the
 * chain tags lastOperation, reports the error through handleError, and may be resubscribed through
 * retryWhenTriggered, which is fed by deleteSubject. The current reminder lives on the
 * ReminderManager behind reminderEditorUseCase: getReminder reads it and navigate replaces it.
 * Subscriptions go into disposables, and the separate handler classes reach the view through the
 * view field.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.intake.IntakeModel;
import app.usecase.ReminderContract;
import app.usecase.ReminderManager;
import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.BuyLimitModel;
import ru.lorvatix.data.model.IntakeTimeModel;
import ru.lorvatix.data.model.RecipeType;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.model.Schedule;

public final class ReminderEditorPresenter2 extends ReminderEditorPresenter {

    /**
     * Cast to ReminderManager at every use, so any other ReminderContract implementation throws
     * ClassCastException here.
     */
    public final ReminderContract reminderEditorUseCase;

    /**
     * Cast to AnalyticsUseCaseImpl in bindReminder, with the same ClassCastException rule.
     */
    public final AnalyticsUseCase analyticsUseCase;

    /**
     * Collects the create, update and delete subscriptions.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public final RecipeType[] recipeTypes = RecipeType.values();

    public final Schedule[] schedules = Schedule.values();

    /**
     * Passed to the create, update and delete retry handlers alike. As a PublishSubject, it
     * delivers an emission only to current subscribers and replays nothing.
     */
    public final io.reactivex.subjects.PublishSubject<Integer> deleteSubject;

    /**
     * Stays -1 until a request fails. It then holds 1 for create, 2 for update or 3 for delete,
     * matching the code each retry handler passes to retryWhenTriggered.
     */
    public int lastOperation;

    public ReminderEditorPresenter2(ReminderContract reminderEditorUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        if (reminderEditorUseCase == null) {
            Intrinsics.checkParameterIsNotNull(reminderEditorUseCase, "reminderEditorUseCase");
            throw null;
        } else if (analyticsUseCase == null) {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        } else {
            this.reminderEditorUseCase = reminderEditorUseCase;
            this.analyticsUseCase = analyticsUseCase;
            io.reactivex.subjects.PublishSubject<Integer> PublishSubject = io.reactivex.subjects.PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(PublishSubject, "PublishSubject.create<Int>()");
            this.deleteSubject = PublishSubject;
            this.lastOperation = -1;
        }
    }

    @Override
    public void navigate(ReminderFormData form, EditorMode mode) {
        // Form and mode are both required; a null one throws before any model is built.
        if (form == null) {
            Intrinsics.checkParameterIsNotNull(form, "form");
            throw null;
        } else if (mode != null) {
            ReminderManager obj = (ReminderManager) reminderEditorUseCase;
            ReminderModel reminder = new ReminderModel();
            reminder.setType_of_recipe(form.recipeType);
            reminder.setSchedule(form.schedule);
            reminder.setPeriod(form.period);
            reminder.setInterval_hours(form.intervalHours);
            reminder.setInterval_days(form.intervalDays);
            reminder.setDays_of_week(form.daysOfWeek);
            Iterable<IntakeTimeModel> intakes = form.intakes;
            // collectionSizeOrDefault takes the size as the initial capacity, or 10 when intakes
            // is not a Collection.
            ArrayList<IntakeModel> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(intakes, 10));
            // Each intake time becomes an IntakeModel holding its time string and count, in the
            // same order.
            for (IntakeTimeModel intakeTime : intakes) {
                arrayList.add(new IntakeModel(intakeTime.getTimeString(), intakeTime.getCount()));
            }
            reminder.setIntakes(arrayList);
            reminder.setWhen_to_buy(form.whenToBuy);
            // The form carries only the schedule part. The id, name, unit and mode come from the
            // reminder the manager currently holds.
            reminder.setId(getReminder().getId());
            reminder.setName(getReminder().getName());
            reminder.setUnit(getReminder().getUnit());
            reminder.setMode_of_application(getReminder().getMode_of_application());
            BuyLimitModel whenToBuy = reminder.getWhen_to_buy();
            // A purchase limit whose remaining amount is not below its total is refused. With a
            // total of 30, a remaining amount of 30 or 40 shows the limit error, while 10 goes on.
            // The return comes before the manager's reminder is replaced, so a refused form leaves
            // it unchanged.
            if (whenToBuy != null && (whenToBuy.getRemainingLimit() >= whenToBuy.getTotal())) {
                view.showLimitError();
                return;
            }
            // Stored before any request is made. getReminder therefore returns the new model even
            // when the request then fails, and also when the mode is neither CREATE nor EDIT.
            obj.reminder = reminder;
            switch (mode) {
                case CREATE:
                    // Order matters here. doOnSubscribe, doFinally and doOnError sit upstream of
                    // retryWhen, so each retried attempt shows loading again, hides it when it
                    // ends and reports its own error. The error consumer in subscribe receives
                    // only an error that gets past retryWhen. Without that consumer, RxJava would
                    // send the error to its global error handler.
                    io.reactivex.disposables.Disposable _disposable = AppExtensionsKt.performOnIO(((ReminderManager) reminderEditorUseCase).createReminder(reminder)).doOnSubscribe(new CreateStartConsumer(this)).doFinally(new CreateFinallyAction(this)).doOnError(new CreateErrorConsumer(this)).retryWhen(new CreateErrorMapper<>(this)).subscribe(new CreateSuccessConsumer(this), CreateIgnoreErrorConsumer.INSTANCE);
                    Intrinsics.checkExpressionValueIsNotNull(_disposable, "reminderEditorUseCase.cr\u2026// nothing\n            })");
                    disposables.add(_disposable);
                    break;
                case EDIT:
                    // The same chain as create, except that it calls the repository's
                    // updateReminder directly and uses the Update handlers, whose code is 2.
                    io.reactivex.disposables.Disposable disposable = AppExtensionsKt.performOnIO(((ReminderManager) reminderEditorUseCase).reminderRepository.updateReminder(reminder)).doOnSubscribe(new UpdateStartConsumer(this)).doFinally(new UpdateFinallyAction(this)).doOnError(new UpdateErrorConsumer(this)).retryWhen(new UpdateErrorMapper<>(this)).subscribe(new UpdateSuccessConsumer(this), UpdateIgnoreErrorConsumer.INSTANCE);
                    Intrinsics.checkExpressionValueIsNotNull(disposable, "reminderEditorUseCase.up\u2026// nothing\n            })");
                    disposables.add(disposable);
                    break;
                // Any other mode sends no request, although the reminder was already stored above.
                default:
                    break;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(mode, "mode");
            throw null;
        }
    }

    @Override
    public ReminderModel getReminder() {
        return ((ReminderManager) reminderEditorUseCase).reminder;
    }

    /**
     * Deletes the given reminder on the backend. It first logs a DELETE_REMINDER analytics event,
     * then runs the same loading, error-reporting and retry chain as create and update, with code
     * 3. When the delete succeeds, the view is told onReminderDeleted.
     */
    @Override
    public void bindReminder(ReminderModel reminder) {
        if (reminder != null) {
            Long id = reminder.getId();
            // A reminder with no id is skipped entirely: no analytics event is sent and no request
            // is made.
            if (id != null) {
                long reminderId = id;
                AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
                AnalyticsEvent event = AnalyticsEvent.DELETE_REMINDER;
                AnalyticsUseCaseImpl obj3 = (AnalyticsUseCaseImpl) analyticsUseCase;
                // The event carries a fixed screen_button parameter plus the user-id pair from
                // getUserIdParam.
                Map objectParams = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("screen_button", "Reminder_edit_screen_button"), ((AnalyticsUseCaseImpl) analyticsUseCase).getUserIdParam()});
                obj3.trackEvent(event, objectParams);
                ReminderContract reminderEditorUseCase = this.reminderEditorUseCase;

                io.reactivex.disposables.Disposable disposable = AppExtensionsKt.performOnIO(((ReminderManager) reminderEditorUseCase).deleteReminder(reminderId)).doOnSubscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        view.showLoading(true);
                    }
                }).doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        view.showLoading(false);
                    }
                }).doOnError(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        Throwable it = (Throwable) o;
                        Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
                        AppExtensionsKt.logError(ReminderEditorPresenter2.this, "Error while deleting reminder", it);
                        // 3 marks a failed delete.
                        lastOperation = 3;
                        ReminderEditorView viewState = view;
                        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
                        ReminderEditorPresenter2.this.handleError(viewState, it);
                    }
                }).retryWhen(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) {
                        io.reactivex.Flowable errors = (io.reactivex.Flowable) o;
                        if (errors != null) {
                            // The code 3 matches the lastOperation value set just above.
                            return AppExtensionsKt.retryWhenTriggered(errors, deleteSubject, 3);
                        } else {
                            Intrinsics.checkParameterIsNotNull(errors, "errors");
                            throw null;
                        }
                    }
                }).subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Logs the id and name of the reminder passed in, because the item the
                        // delete emits is not read.
                        timber.log.Timber.d("Reminder deleted on backend: id = " + reminder.getId() + ", name = " + reminder.getName(), new Object[0]);
                        view.onReminderDeleted();
                    }
                }, DeleteIgnoreErrorConsumer.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(disposable, "reminderEditorUseCase.de\u2026othing\n                })");

                disposables.add(disposable);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(reminder, "reminder");
            throw null;
        }
    }

    /**
     * The view state, under the name the editor's handlers use.
     */
    public ReminderEditorView view = getViewState();
}
