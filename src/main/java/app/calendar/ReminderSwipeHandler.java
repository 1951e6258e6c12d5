/*
 * Handles a swipe on a day-list row, taking the row position from the swipe callback. It reads the
 * intake at that position from the fragment's reminderListSection and looks up its reminder by id.
 * Only if a reminder exists does it pass it to the fragment's listener, when one is set, and log
 * EDIT_REMINDER with a screen_button pair plus the common analytics pair.
 */
package app.calendar;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsEvent;
import app.intake.IntakeModel;
import app.sections.ListSection;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import ru.lorvatix.data.model.ReminderModel;

public final class ReminderSwipeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
  public final CalendarFragment fragment;

  public ReminderSwipeHandler(CalendarFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Integer position) {
    ListSection reminderListSection = this.fragment.reminderListSection;
    // The position indexes the section's items directly, so it has to match the list as it was
    // last set.
    IntakeModel intake = (IntakeModel) reminderListSection.items.get(position.intValue());
    ReminderModel reminder = this.fragment.getPresenter().getReminderById(intake.id);
    if (reminder != null) {
      CalendarFragment.ReminderCallback reminderCallback = this.fragment.listener;
      if (reminderCallback != null) {
        reminderCallback.onReminderSelected(reminder);
      }
      RemindersPresenterImpl presenterImpl = (RemindersPresenterImpl) this.fragment.getPresenter();
      AnalyticsUseCase analyticsUseCase = presenterImpl.analyticsUseCase;
      Map params = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("screen_button", "Reminder_screen_swipe_button"),
          ((AnalyticsUseCaseImpl) presenterImpl.analyticsUseCase).commonParam()});
      ((AnalyticsUseCaseImpl) analyticsUseCase).logEvent(AnalyticsEvent.EDIT_REMINDER, params);
    }
    return Unit.INSTANCE;
  }

}
