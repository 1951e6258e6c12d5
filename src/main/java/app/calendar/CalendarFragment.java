/*
 * Shows a calendar screen of reminders: an upcoming-intakes list at the top and the intakes of a
 * selected day below it. Each list has its own SectionedAdapter holding one ListSection. The
 * fragment is the view for a presenter that it casts to RemindersPresenterImpl, reaching directly
 * into its disposables, analytics, selected date and use cases. onPreCreate has to set both
 * presenters before onResume calls loadReminders, and onPause clears the presenter's disposables
 * so that resumed loads do not pile up. Views are found through findCachedView, and onDestroyView
 * empties that cache so a recreated layout is searched afresh.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import me.pills2.app.R;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

import app.ids.ResourceIds;
import app.analytics.AnalyticsEvent;
import app.intake.IntakeModel;
import app.di.component.AppComponent;
import app.sections.ItemBinder;
import app.sections.ListSection;
import app.sections.SectionedAdapter;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import app.intake.reminder.ReminderDialogFragment;
import app.intake.reminder.ScreenSource;
import app.reminder.editor2.ReminderBasePresenter;
import app.reminder.editor2.ReminderIntentHandler;
import app.reminder.editor2.ReminderView;
import app.usecase.ReminderUseCaseImpl;
import app.usecase.TimezoneManager;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.util.AppExtensionsKt;
import app.search3.ReminderAdapter;
import app.ui.paging.SwipeToEditCallback;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.util.view.ErrorView;

public final class CalendarFragment extends LoadingStateFragment
        implements RemindersView, ReminderView {

  /**
   * Held in listener; ReminderSwipeHandler calls onReminderSelected when a swiped row maps to a
   * known reminder.
   */
  public interface ReminderCallback {
    void onReminderSelected(ReminderModel reminderModel);
    void onMessage(String message);
  }

  public static final Companion Companion;
  /**
   * Maps an Integer view id to its View; findCachedView creates and fills it on demand and
   * initViews empties it.
   */
  public HashMap viewCache;
  public ListSection<IntakeModel> upcomingReminderListSection;
  public ReminderBasePresenter reminderActionPresenter;
  public ListSection<IntakeModel> reminderListSection;
  public ReminderCallback listener;
  public RemindersPresenter presenter;
  /**
   * Finds the toolbar on first access and sets its overflow icon once; getToolbar repeats the same
   * steps on every call.
   */
  public final Lazy customToolbar = kotlin.LazyKt.lazy(new Function0<Toolbar>() {
    @Override
    public Toolbar invoke() {
      Toolbar toolbar = (Toolbar) CalendarFragment.this.findCachedView(ResourceIds.calendar_custom_toolbar);
      toolbar.setOverflowIcon(ContextCompat.getDrawable(toolbar.getContext(), R.drawable.ic_overflow));
      return toolbar;
    }
  });
  /**
   * Kotlin Lazy returns the same value on each getValue, so the empty-state button and the add FAB
   * share one listener instance.
   */
  public final Lazy onNewReminderClickListener = kotlin.LazyKt.lazy(new Function0<View.OnClickListener>() {
    @Override
    public View.OnClickListener invoke() {
      // The listener receives this lazy initializer, not the fragment
      return new RemindersScreenClickListener(new CalendarScreenHolder(CalendarFragment.this));
    }
  });

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_calendar, container, false);
    // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not called.
    this.setHasOptionsMenu(true);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Upcoming list: one ReminderAdapter binder and one section, whose row clicks go to
    // UpcomingClickListener.
    SectionedAdapter upcomingAdapter = new SectionedAdapter();

    ItemBinder listOfBinders[] = new ItemBinder[]{new ReminderAdapter()};
    Collections.addAll(upcomingAdapter.binders, listOfBinders);

    upcomingReminderListSection = new ListSection();
    upcomingAdapter.addSection(upcomingReminderListSection);
    upcomingReminderListSection.listener = new UpcomingClickListener<>(this);

    RecyclerView upcomingRv = (RecyclerView) findCachedView(ResourceIds.calendar_upcoming_rv);
    upcomingRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    upcomingRv.setAdapter(upcomingAdapter);

    // Day list: built the same way, but its clicks open the dialog through
    // ReminderItemClickListener.
    SectionedAdapter adapter = new SectionedAdapter();
    ItemBinder listOfBinders2[] = new ItemBinder[]{new ReminderAdapter()};
    Collections.addAll(adapter.binders, listOfBinders2);

    reminderListSection = new ListSection();
    adapter.addSection(reminderListSection);
    reminderListSection.listener = new ReminderItemClickListener<>(this);

    RecyclerView reminderRv = (RecyclerView) findCachedView(ResourceIds.calendar_reminders_rv);
    reminderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    reminderRv.setAdapter(adapter);
    // A swiped row's position is passed through SwipeToEditCallback to ReminderSwipeHandler.
    new ItemTouchHelper(new SwipeToEditCallback(
        new ReminderSwipeHandler(this)))
        .attachToRecyclerView((RecyclerView) findCachedView(ResourceIds.calendar_reminders_rv));

    ((ErrorView) findCachedView(ResourceIds.error_view)).setOnClickRetryAction(
        new Function1<View, Unit>() {
          @Override
          public Unit invoke(final View retryView) {
            // Retry does not reload directly; it emits the presenter's failedRequest value into
            // retrySubject.
            RemindersPresenterImpl presenterImpl = (RemindersPresenterImpl) CalendarFragment.this.getPresenter();
            presenterImpl.retrySubject.onNext(Integer.valueOf(presenterImpl.failedRequest));
            return Unit.INSTANCE;
          }
        }
    );
    ((FloatingActionButton) findCachedView(ResourceIds.calendar_select_date_button)).setOnClickListener(
        new View.OnClickListener() {

          @Override
          public final void onClick(View v) {
            // Opens the picker first, then logs the date-change event.
            CalendarFragment.this.showDatePicker();
            AnalyticsUseCase analyticsUseCase = ((RemindersPresenterImpl) CalendarFragment.this.getPresenter()).analyticsUseCase;
            ((AnalyticsUseCaseImpl) analyticsUseCase).logEvent(AnalyticsEvent.CHANGE_DATE_POPUP);
          }
        }
    );
    ((Button) findCachedView(ResourceIds.calendar_add_reminder_button)).setOnClickListener((View.OnClickListener) onNewReminderClickListener.getValue());
    ImageButton addReminderFab = (FloatingActionButton) findCachedView(ResourceIds.calendar_add_reminder_fab);
    addReminderFab.setOnClickListener((View.OnClickListener) onNewReminderClickListener.getValue());
    ((NestedScrollView) findCachedView(ResourceIds.calendar_scrollview))
        .setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

              @Override
              public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down hides the add FAB; scrolling up, or a change with an unchanged Y,
                // shows it again.
                if (scrollY > oldScrollY) {
                  ((FloatingActionButton) CalendarFragment.this.findCachedView(ResourceIds.calendar_add_reminder_fab)).hide();
                } else {
                  ((FloatingActionButton) CalendarFragment.this.findCachedView(ResourceIds.calendar_add_reminder_fab)).show();
                }
              }
            }
        );
  }

  @Override
  public Toolbar getToolbar() {
    // Looks the toolbar up and sets the overflow icon anew on each call.
    Toolbar toolbar = (Toolbar) findCachedView(ResourceIds.calendar_custom_toolbar);
    toolbar.setOverflowIcon(ContextCompat.getDrawable(toolbar.getContext(), R.drawable.ic_overflow));
    return toolbar;
  }

  @Override
  public void onPause() {
    super.onPause();
    ((RemindersPresenterImpl) presenter).disposables.clear();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads the data first, then has the presenter refresh its selected date and time.
    loadReminders();
    presenter.updateSelectedDateTime();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.calendar_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the reminder-settings item is acted on: it logs the event with a screen_button pair
    // plus the common analytics pair, closes the menu and opens notification settings through the
    // presenter's view; false is returned for every item.
    if (item.getItemId() == R.id.menu_reminder_settings) {
      RemindersPresenterImpl presenterImpl = (RemindersPresenterImpl) presenter;
      AnalyticsUseCase analyticsUseCase = presenterImpl.analyticsUseCase;
      Map params = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "reminder_screen_additional_options"),
          ((AnalyticsUseCaseImpl) presenterImpl.analyticsUseCase).commonParam()});
      ((AnalyticsUseCaseImpl) analyticsUseCase).logEvent(AnalyticsEvent.OPEN_NOTIFICATION_SETTINGS, params);
      presenterImpl.view.closeOptionsMenu();
      presenterImpl.view.openNotificationSettings();
    }
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK and 111 is the request code set in showReminderDialog, so only a
    // confirmed reminder-dialog result reaches the action presenter.
    if (resultCode == -1 && requestCode == 111) {
      ReminderIntentHandler intentHandler = ReminderIntentHandler.INSTANCE;
      ReminderBasePresenter actionPresenter = reminderActionPresenter;
      intentHandler.handleIntent(actionPresenter, data);
    }
  }

  @Override
  public void showLoading(boolean enabled) {
    // Passes enabled straight to setContentShown.
    getLoadingState().setContentShown(enabled);
  }

  @Override
  public LoadingState createLoadingState() {
    // Groups the scroll content, progress view and error view so that LoadingState can switch
    // between them.
    NestedScrollView scrollView = (NestedScrollView) findCachedView(ResourceIds.calendar_scrollview);
    View progressView = findCachedView(ResourceIds.progress_loading_content);
    ErrorView errorView = (ErrorView) findCachedView(ResourceIds.error_view);
    return new LoadingState(scrollView, progressView, errorView);
  }

  @Override
  public void displayUpcomingReminders(LocalDate today, List<IntakeModel> items) {
    // An empty list hides the upcoming title, list and bottom spacer and shows the empty image;
    // otherwise the reverse happens and a title is set.
    if (items.isEmpty()) {
      TextView upcomingTitle = (TextView) findCachedView(ResourceIds.calendar_upcoming_title);
      AppExtensionsKt.hide(upcomingTitle);
      RecyclerView upcomingRv = (RecyclerView) findCachedView(ResourceIds.calendar_upcoming_rv);
      AppExtensionsKt.hide(upcomingRv);
      Space topAreaBottom = (Space) findCachedView(ResourceIds.calendar_top_area_bottom);
      AppExtensionsKt.hide(topAreaBottom);
      FrameLayout emptyImageContainer = (FrameLayout) findCachedView(ResourceIds.calendar_empty_image_container);
      AppExtensionsKt.show(emptyImageContainer);
    } else {
      TextView upcomingTitle = (TextView) findCachedView(ResourceIds.calendar_upcoming_title);
      AppExtensionsKt.show(upcomingTitle);
      TextView upcomingTitleText = (TextView) findCachedView(ResourceIds.calendar_upcoming_title);
      String title;
      // Title choice: blank when today is null, the "today" string when it equals the device's
      // current date, otherwise the other-day string filled with that date's description.
      if (today != null) {
        if (LocalDate.now().isEqual(today)) {
          title = getString(R.string.calendar_upcoming_today);
        } else {
          Object[] formatArgs = new Object[1];
          Context context = requireContext();
          formatArgs[0] = AppExtensionsKt.toDayDescription(today, context);
          title = getString(R.string.calendar_upcoming_other_day, formatArgs);
        }
      } else {
        title = "";
      }
      upcomingTitleText.setText(title);
      RecyclerView upcomingRv = (RecyclerView) findCachedView(ResourceIds.calendar_upcoming_rv);
      AppExtensionsKt.show(upcomingRv);
      upcomingReminderListSection.setItems(items);
      RecyclerView upcomingRvToRefresh = (RecyclerView) findCachedView(ResourceIds.calendar_upcoming_rv);
      // Redraws every row after the section's items are replaced; this is skipped if the list has
      // no adapter.
      RecyclerView.Adapter adapter = upcomingRvToRefresh.getAdapter();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
      Space topAreaBottom = (Space) findCachedView(ResourceIds.calendar_top_area_bottom);
      AppExtensionsKt.show(topAreaBottom);
      FrameLayout emptyImageContainer = (FrameLayout) findCachedView(ResourceIds.calendar_empty_image_container);
      AppExtensionsKt.hide(emptyImageContainer);
    }
  }

  @Override
  public void displayReminders(List<IntakeModel> results) {
    // Rows come from presenter.getIntakes(), while results only chooses between the empty and
    // filled layouts; the date label always shows the presenter's selectedDateTime.
    reminderListSection.setItems(presenter.getIntakes());
    RecyclerView remindersRv = (RecyclerView) findCachedView(ResourceIds.calendar_reminders_rv);
    RecyclerView.Adapter adapter = remindersRv.getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    TextView dayDate = (TextView) findCachedView(ResourceIds.calendar_day_date);
    LocalDateTime selectedDateTime = ((RemindersPresenterImpl) presenter).selectedDateTime;
    Context context = requireContext();
    LocalDate selectedDate = selectedDateTime.toLocalDate();
    dayDate.setText(AppExtensionsKt.toDayDescription(selectedDate, context));
    // Empty day: shows the add-reminder button and hides the FAB so that only one add control is
    // visible; the else branch swaps them.
    if (results.isEmpty()) {
      TextView dayTitle = (TextView) findCachedView(ResourceIds.calendar_day_title);
      dayTitle.setText(getString(R.string.calendar_reminders_empty_title));
      RecyclerView reminderRv = (RecyclerView) findCachedView(ResourceIds.calendar_reminders_rv);
      AppExtensionsKt.hide(reminderRv);
      LinearLayout emptyContainer = (LinearLayout) findCachedView(ResourceIds.calendar_reminders_empty_container);
      AppExtensionsKt.show(emptyContainer);
      Button addReminderButton = (Button) findCachedView(ResourceIds.calendar_add_reminder_button);
      AppExtensionsKt.show(addReminderButton);
      ((FloatingActionButton) findCachedView(ResourceIds.calendar_add_reminder_fab)).hide();
    } else {
      TextView dayTitle = (TextView) findCachedView(ResourceIds.calendar_day_title);
      dayTitle.setText(getString(R.string.calendar_reminders_for_day));
      RecyclerView reminderRv = (RecyclerView) findCachedView(ResourceIds.calendar_reminders_rv);
      AppExtensionsKt.show(reminderRv);
      LinearLayout emptyContainer = (LinearLayout) findCachedView(ResourceIds.calendar_reminders_empty_container);
      AppExtensionsKt.hide(emptyContainer);
      Button addReminderButton = (Button) findCachedView(ResourceIds.calendar_add_reminder_button);
      AppExtensionsKt.hide(addReminderButton);
      ((FloatingActionButton) findCachedView(ResourceIds.calendar_add_reminder_fab)).show();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache drops views of the destroyed layout, so findCachedView searches the new
    // layout after the view is recreated.
    initViews();
  }

  @Override
  public void openNotificationSettings() {
    AppExtensionsKt.getMainActivity(this).openNotificationSettings();
  }

  @Override
  public void closeOptionsMenu() {
    requireActivity().closeOptionsMenu();
  }

  @Override
  public void onPreCreate() {
    FragmentActivity activity = getActivity();
    // Both presenters come from a new search feature of the application component; with no
    // attached activity, both fields stay unset.
    if (activity != null) {
      AppComponent.SearchFeature feature = (AppComponent.SearchFeature) ((AppComponent) ApptekaApplication.Companion.getAppComponent(activity)).newSearchFeature();
      this.presenter = feature.presenterProvider.get();
      reminderActionPresenter = feature.actionPresenterProvider.get();
    }
  }

  @Override
  public void onTaskStatusChanged() {
    // Task status changes and deletions both reload everything through loadReminders.
    loadReminders();
  }

  @Override
  public void onReminderDeleted() {
    loadReminders();
  }

  @Override
  public void updateAlarms(List<IntakeModel> intakes) {
    AppExtensionsKt.getMainActivity(this).setAlarms(intakes);
  }

  public final RemindersPresenter getPresenter() {
    return presenter;
  }

  public final void showDatePicker() {
    MaterialDatePicker.Builder<Long> datePickerBuilder = MaterialDatePicker.Builder.datePicker();
    datePickerBuilder.setTitleText(R.string.calendar_date_picker_title);
    // Preselects the presenter's selectedDateTime as epoch milliseconds; a confirmed day goes to
    // setSelectedDate.
    datePickerBuilder.setSelection(AppExtensionsKt.getUnixTimeInMilliseconds(((RemindersPresenterImpl) presenter).selectedDateTime));
    MaterialDatePicker<Long> picker = datePickerBuilder.build();
    MaterialPickerOnPositiveButtonClickListener<Long> listener = new MaterialPickerOnPositiveButtonClickListener<Long>() {

      @Override
      public void onPositiveButtonClick(Long selection) {
        // The picker gives UTC midnight in milliseconds, which becomes a date in UTC before passing
        // it on.
        LocalDate date = Instant.ofEpochMilli(selection.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
        // For example, a selection of 86400000 gives 1970-01-02 whatever the device zone is.
        CalendarFragment.this.getPresenter().setSelectedDate(date);
      }
    };
    picker.addOnPositiveButtonClickListener(listener);
    // The picker's own toString serves as the fragment tag.
    picker.show(requireFragmentManager(), picker.toString());
  }

  public final void showReminderDialog(IntakeModel intake, ReminderModel reminder, ScreenSource source) {
    // A missing reminder throws IllegalArgumentException with the intake id. Otherwise this
    // fragment becomes the dialog's target with request code 111, so the dialog's result comes
    // back to onActivityResult.
    if (reminder == null) {
      StringBuilder message = new StringBuilder("Reminder not found: ");
      message.append(intake.id);
      throw new IllegalArgumentException(message.toString());
    }
    ReminderDialogFragment reminderDialog = ReminderDialogFragment.Companion.newInstance(intake,
        reminder,
        source
    );
    reminderDialog.setTargetFragment(this, 111);
    reminderDialog.show(requireFragmentManager(), "reminder_dialog");
  }

  @Override
  public void initViews() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  public View findCachedView(int viewId) {
      // Returns null without caching when the fragment has no view. A null from findViewById is
      // stored, but get also returns null for it, so the next call searches again.
      if (viewCache == null) {
        viewCache = new HashMap();
      }

      View view = (View) viewCache.get(Integer.valueOf(viewId));
      if (view == null) {
        View rootView = getView();
        if (rootView == null) {
          return null;
        }

        view = rootView.findViewById(viewId);
        viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

  public final void loadReminders() {
    // The day data and the upcoming list load independently. If isTimezoneChanged reports true,
    // the current timezone is posted in the background first and ReloadRemindersAction or
    // TimezoneErrorConsumer handles the outcome; otherwise the selected date's reminders and the
    // intakes load at once.
    RemindersPresenterImpl presenterImpl = (RemindersPresenterImpl) presenter;
    String timezone = ((TimezoneManager) presenterImpl.userUseCase).getCurrentTimezone();
    if (((TimezoneManager) presenterImpl.userUseCase).isTimezoneChanged(timezone)) {
      Disposable timezoneDisposable = AppExtensionsKt.runInBackground(((TimezoneManager) presenterImpl.userUseCase).postTimezone(timezone))
          .subscribe(new ReloadRemindersAction(presenterImpl), new TimezoneErrorConsumer(presenterImpl));
      presenterImpl.disposables.add(timezoneDisposable);
    } else {
      presenterImpl.loadRemindersForDate();
      presenterImpl.loadIntakes();
    }
    RemindersPresenterImpl upcomingPresenter = (RemindersPresenterImpl) presenter;
    // doOnSubscribe, doFinally and doOnError sit before retryWhen, so each retried attempt fires
    // the loading-start, loading-stop and error handlers again; an error that is not retried ends
    // in UpcomingErrorSwallower.
    Disposable upcomingDisposable = AppExtensionsKt.applySchedulers(((ReminderUseCaseImpl) upcomingPresenter.reminderUseCase).getUpcomingReminders())
        .doOnSubscribe(new LoadingStartConsumer(upcomingPresenter))
        .doFinally(new LoadingStopAction(upcomingPresenter))
        .doOnError(new UpcomingLoadErrorConsumer(upcomingPresenter))
        .retryWhen(new RetryMapper<>(upcomingPresenter))
        .subscribe(new UpcomingLoadedConsumer(upcomingPresenter), UpcomingErrorSwallower.INSTANCE);
    // Added to the same composite that onPause clears.
    upcomingPresenter.disposables.add(upcomingDisposable);
  }

  /**
   * Opens the intake pop-up of an upcoming intake (UpcomingClickListener).
   */
  public static final void openIntakeDetails(CalendarFragment fragment, IntakeModel intake, ReminderModel reminder, ScreenSource source) {
    fragment.showReminderDialog(intake, reminder, source);
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * The only factory here; the marker argument of the constructor is ignored.
     */
    public final CalendarFragment newInstance() {
      return new CalendarFragment();
    }
  }

  static {
    Companion = new Companion(null);
  }
}
