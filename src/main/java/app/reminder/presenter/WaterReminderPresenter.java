/*
 * Presenter behind the add-reminder screen: it logs which add option was tapped, creates a preset
 * water reminder and loads a reminder for editing. Both network calls run through performOnIO with
 * the same chain: loading is shown on subscribe and hidden in doFinally, doOnError reports the
 * failure and sets errorState, and retryWhen waits on a trigger built from selectedItemSubject.
 * Their disposables go into one CompositeDisposable that onDestroy releases.
 */
package app.reminder.presenter;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.data.remote.mapper.ExactDateResponseMapper;
import app.data.remote.mapper.ReminderRepository;
import app.intake.IntakeModel;
import app.resources.ResourceStringProvider;
import app.resources.StringProvider;
import app.usecase.FcmTokenContract;
import app.usecase.ReminderContract;
import app.usecase.ReminderManager;
import app.usecase.ReminderUseCase;
import app.usecase.AccountState;
import app.usecase.SessionContract;
import app.usecase.TimezoneContract;
import app.usecase.TimezoneManager;
import app.util.AppExtensionsKt;

import java.util.Map;

import me.pills2.app.R;
import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.RecipeType;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.model.Schedule;

public final class WaterReminderPresenter extends AddReminderPresenter {
  public final io.reactivex.disposables.CompositeDisposable disposables;
  public final FcmTokenContract firebaseUseCase;
  /**
   * Starts at -1; the error handlers set it to 1 when the edit fetch fails and to 2 when the
   * create call fails.
   */
  public int errorState;
  public final AnalyticsUseCase analyticsUseCase;
  public final SessionContract mainUseCase;
  public final ReminderUseCase reminderUseCase;
  public final ReminderContract reminderEditorUseCase;
  /**
   * Shared by both retry mappers, which build their retry triggers from it.
   */
  public final io.reactivex.subjects.PublishSubject<Integer> selectedItemSubject;
  public final StringProvider resourceWrapper;
  public final TimezoneContract userUseCase;

  public static final io.reactivex.subjects.PublishSubject getSelectedItemSubject(WaterReminderPresenter presenter) {
    return presenter.selectedItemSubject;
  }

  @Override public void onItemSelected(String selectItem) {
    AnalyticsUseCase analytics = this.analyticsUseCase;
    AnalyticsEvent event = AnalyticsEvent.ADD_REMINDER;
    // The event parameters are the tapped option under screen_button plus the pair from
    // getUserIdParam; both casts require AnalyticsUseCaseImpl.
    kotlin.Pair[] arrayOfPair = new kotlin.Pair[]{new kotlin.Pair("screen_button", selectItem), ((AnalyticsUseCaseImpl)this.analyticsUseCase).getUserIdParam()};
    Map params = kotlin.collections.MapsKt.mapOf(arrayOfPair);
    ((AnalyticsUseCaseImpl)analytics).trackEvent(event, params);
  }

  /**
   * The two error handlers call this with 1 or 2.
   */
  public static final void setErrorState(WaterReminderPresenter presenter, int errorState) {
    presenter.errorState = errorState;
  }

  @Override public void addWaterReminder() {
    // Every field is preset: a daily, constant-schedule reminder measured in glasses, named from
    // R.string.alert_water_text, with two intakes of one glass at 11:00 and 20:00.
    ReminderModel reminder = new ReminderModel();
    reminder.setName(((ResourceStringProvider)this.resourceWrapper).getString(R.string.alert_water_text, new Object[0]));
    reminder.setType_of_recipe(RecipeType.EVERY_DAY);
    reminder.setSchedule(Schedule.CONSTANTLY);
    reminder.setUnit(DrugUnit.GLASSES);
    reminder.setMode_of_application(DrugApplicationMode.DOES_NOT_MATTER);
    reminder.setIntakes(kotlin.collections.CollectionsKt.listOf(new IntakeModel[]{new IntakeModel("11:00", 1.0F), new IntakeModel("20:00", 1.0F)}));
    // Runs after the backend confirms creation: it records the water notice as ENABLED in session
    // storage, then tells the view state; userUseCase must be a TimezoneManager.
    kotlin.jvm.functions.Function0 onReminderCreated = () -> {
      ((TimezoneManager)this.userUseCase).sessionStorage.setWaterNoticeState(AccountState.ENABLED);
      this.viewState.onWaterReminderCreated();
      return kotlin.Unit.INSTANCE;
    };
    // Order matters: doOnSubscribe and doFinally sit above retryWhen, so every retry shows and
    // hides loading again, and doOnError reports each failure before retryWhen sees it.
    io.reactivex.disposables.Disposable disposable = AppExtensionsKt.performOnIO(((ReminderManager)this.reminderEditorUseCase).createReminder(reminder)).doOnSubscribe(new ShowLoadingOnSubscribe(this)).doFinally(new HideLoadingOnFinally(this)).doOnError(new ReminderCreateErrorHandler(this)).retryWhen(new ReminderCreateErrorMapper<>(this)).subscribe(new ReminderCreatedHandler(onReminderCreated), IgnoreErrorConsumer.INSTANCE);
    io.reactivex.disposables.CompositeDisposable bVar = this.disposables;
    // Tracked so that onDestroy can cancel a request still in flight.
    bVar.add(disposable);
  }

  public WaterReminderPresenter(SessionContract mainUseCase, ReminderUseCase reminderUseCase, ReminderContract reminderEditorUseCase, TimezoneContract userUseCase, FcmTokenContract firebaseUseCase, AnalyticsUseCase analyticsUseCase, StringProvider resourceWrapper) {
    super();
    this.mainUseCase = mainUseCase;
    this.reminderUseCase = reminderUseCase;
    this.reminderEditorUseCase = reminderEditorUseCase;
    this.userUseCase = userUseCase;
    this.firebaseUseCase = firebaseUseCase;
    this.analyticsUseCase = analyticsUseCase;
    this.resourceWrapper = resourceWrapper;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    io.reactivex.subjects.PublishSubject<Integer> subject = io.reactivex.subjects.PublishSubject.create();
    this.selectedItemSubject = subject;
    this.errorState = -1;
  }

  @Override public void onDestroy() {
    // Once disposed, the CompositeDisposable also cancels at once any request added after this
    // point.
    this.disposables.dispose();
    super.onDestroy();
  }

  /**
   * Fetches the reminder for the editor; a failure can be retried with request code 1.
   */
  @Override public void getReminderById(long reminderId) {
    // Requires reminderEditorUseCase to be a ReminderManager; the fetch goes straight to the
    // remote API of its repository.
    ReminderRepository repository = ((ReminderManager)this.reminderEditorUseCase).reminderRepository;
    // Each response passes through an ExactDateResponseMapper built on the same repository before
    // the view sees it.
    io.reactivex.Single reminder = repository.remoteApi.getReminder(reminderId).map(new ExactDateResponseMapper<>(repository));
    // Same chain as addWaterReminder, with its own handlers and code 1.
    io.reactivex.disposables.Disposable disposable = AppExtensionsKt.performOnIO(reminder).doOnSubscribe(new ShowLoadingOnEditSubscribe(this)).doFinally(new HideLoadingOnEditFinally(this)).doOnError(new EditReminderErrorHandler(this)).retryWhen(new EditReminderErrorMapper<>(this)).subscribe(new EditReminderSuccessHandler(this), IgnoreEditErrorConsumer.INSTANCE);
    this.disposables.add(disposable);
  }
}
