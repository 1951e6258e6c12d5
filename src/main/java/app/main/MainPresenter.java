/*
 * Presenter for the main screen. refreshData loads today's reminders through the reminder use case
 * and forwards the future intakes to the view's updateAlarms only when the result reports an
 * update. fetchHints answers search-hint queries synchronously. A loading indicator is turned on
 * at subscription and off when the stream ends, whatever the outcome. Failures are logged and
 * passed to the inherited handleError together with the current view state.
 */
package app.main;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.ContentUseCase;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;
import app.usecase.SearchUseCase;
import app.usecase.SearchUseCaseImpl;
import app.usecase.TimezoneContract;
import app.util.AppExtensionsKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import java.util.Collections;
import java.util.List;
import ru.lorvatix.data.model.LoadRemindersResult;
import ru.lorvatix.data.model.ReminderModel;

public final class MainPresenter extends HomePresenter {
  public final ReminderUseCase reminderUseCase;
  public final SearchUseCase searchUseCase;
  public final TimezoneContract userUseCase;
  public final ContentUseCase contentUseCase;
  public final AnalyticsUseCase analyticsUseCase;
  /**
   * Holds the subscription started by each refreshData call, so repeated refreshes add up here.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public final PublishSubject<Integer> searchSubject = PublishSubject.create();
  public List<ReminderModel> reminders = Collections.emptyList();

  public MainPresenter(
      ReminderUseCase reminderUseCase,
      SearchUseCase searchUseCase,
      TimezoneContract userUseCase,
      ContentUseCase contentUseCase,
      AnalyticsUseCase analyticsUseCase) {
    this.reminderUseCase = reminderUseCase;
    this.searchUseCase = searchUseCase;
    this.userUseCase = userUseCase;
    this.contentUseCase = contentUseCase;
    this.analyticsUseCase = analyticsUseCase;
  }

  // Reminders for today

  @Override
  public void refreshData() {
    Timber.d("Main fragment: reloading reminders for today", new Object[0]);
    // doOnSubscribe and doFinally bracket the load. The spinner goes on before any work and off
    // after success, error or disposal, so a failing or cancelled load never leaves it showing.
    Disposable subscription = AppExtensionsKt.applySchedulers(((ReminderUseCaseImpl) reminderUseCase).loadReminders())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) {
            viewState.showLoading(true);
          }
        })
        .doFinally(new Action() {
          @Override
          public final void run() {
            viewState.showLoading(false);
          }
        })
        .subscribe(new Consumer<LoadRemindersResult>() {
          @Override
          public void accept(LoadRemindersResult it) {
            Timber.d("Main fragment: reloading isUpdated = " + it.isUpdated(), new Object[0]);
            // A result that is not marked as updated is dropped, so the alarms the view already
            // has stay as they are.
            if (it.isUpdated()) {
              ((MainView) viewState).updateAlarms(it.getFutureIntakes());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable it) {
            AppExtensionsKt.logError(MainPresenter.this, "Error while getting reminders for today", it);
            MainPresenter owner = MainPresenter.this;
            MainView viewState = owner.viewState;
            owner.handleError(viewState, it);
          }
    });
    disposables.add(subscription);
  }

  // Search hints

  @Override
  public List<String> fetchHints(String input) {
    // blockingGet holds the calling thread until the hints arrive. Null is passed as the second
    // argument, and an error from the source comes out of this call as an exception.
    Object blockingGet = ((SearchUseCaseImpl) searchUseCase).searchRequestRepository.fetchSearchHints(input, (List) null).blockingGet();
    return (List) blockingGet;
  }
}
