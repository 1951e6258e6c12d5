/*
 * Loads today's intakes for the alarm screen. It reads the alarm time from the activity's intent
 * and maps the repository's today-intakes Single through an IntakeStatusFilter built with that
 * time. It then subscribes, so results reach ItemsLoadedConsumer and failures reach ErrorConsumer,
 * and it keeps the subscription in the presenter's disposables.
 */
package app.alert.presenter;

import app.usecase.IntakeStatusFilter;
import app.usecase.ReminderUseCaseImpl;

import app.util.AppExtensionsKt;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import ru.lorvatix.ui.alarm.AlarmActivity;

import timber.log.Timber;

public final class AlarmLoadRunnable implements Runnable {
   public final AlarmActivity activity;

   @Override
   public final void run() {
      String alarmTime = this.activity.getIntent().getStringExtra("extra_alarm_time");
      // A missing extra becomes the empty string, so the log line and the filter always get a
      // non-null time.
      if(alarmTime == null) {
         alarmTime = "";
      }
      String message = "Open alarm screen for time = " + alarmTime;
      Object[] args = new Object[0];
      Timber.d(message, args);
      // Both casts assume the concrete implementations; any other presenter or use case fails here
      // with ClassCastException.
      AlarmPresenterImpl presenter = (AlarmPresenterImpl)this.activity.getPresenter();
      ReminderUseCaseImpl reminderUseCase = (ReminderUseCaseImpl)presenter.reminderUseCase;
      io.reactivex.Single reminders = reminderUseCase.reminderRepository.getTodayIntakes().map(new IntakeStatusFilter<>(reminderUseCase, alarmTime));
      Intrinsics.checkExpressionValueIsNotNull(reminders, "reminderRepository.getAl\u2026              }\n        }");
      Disposable disposable = AppExtensionsKt.performOnIO(reminders).subscribe(new ItemsLoadedConsumer(presenter), new ErrorConsumer(presenter));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "reminderUseCase.getToday\u2026akes\", it)\n            })");
      presenter.disposables.add(disposable);
   }

   public AlarmLoadRunnable(AlarmActivity activity) {
      this.activity = activity;
   }
}
