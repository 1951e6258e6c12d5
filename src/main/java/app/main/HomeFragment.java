/*
 * Home screen fragment with a horizontal row of stories, a short list of upcoming intakes with a
 * date label, a water notice banner, an add button, a search entry and an error view with retry.
 * Both presenters come from the main screen component in onPreCreate. The home presenter is cast
 * to MainPresenter wherever its use cases, reminder list or disposables are needed, and its Rx
 * consumers call back through the view state's setStoriesList, displayReminders and showLoading.
 * View lookups go through findCachedView, which memoizes them until clearViewCache runs. After
 * view setup, a posted runnable starts the upcoming and stories loads, and reminder changes reload
 * the upcoming list.
 */
package app.main;

import org.threeten.bp.ZoneId;

import app.sections.support.ItemListener;

import app.sections.ItemSection;

import app.sections.ListSection;

import app.sections.ItemBinder;

import app.sections.SectionedAdapter;

import androidx.recyclerview.widget.LinearSnapHelper;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

import app.ids.ResourceIds;
import app.analytics.AnalyticsEvent;
import app.intake.IntakeModel;
import app.di.component.AppComponent;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import app.main.adapter.StoriesAdapter;
import app.main.adapter.UpcomingEmptyDelegate;
import app.main.adapter.UpcomingFooterDelegate;
import app.intake.reminder.ReminderDialogFragment;
import app.intake.reminder.ScreenSource;
import app.reminder.editor2.ReminderBasePresenter;
import app.reminder.editor2.ReminderIntentHandler;
import app.reminder.editor2.ReminderView;
import app.usecase.AccountState;
import app.usecase.ReminderUseCaseImpl;
import app.usecase.StoriesUseCase;
import app.usecase.TimezoneManager;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.alarm.AlarmScheduler2;
import app.ui.paging.ItemSpacingDecoration;
import app.search3.ReminderAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.AppExtensionsKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.model.StoriesModel;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.util.view.ErrorView;
import unnamed.MainBannerClickHandler;

public final class HomeFragment extends LoadingStateFragment implements MainView, ReminderView {

	/**
	 * Static factory; newInstance builds a fragment with the default constructor, so no arguments
	 * bundle is set.
	 */
	public static final HomeFragmentFactory Companion = new HomeFragmentFactory(null);
	/**
	 * Set from the DI component in onPreCreate and also written by HomeFragmentBindings; every
	 * read below throws an uninitialized-property exception while it is still null.
	 */
	public HomePresenter presenter;
	/**
	 * Receives the reminder dialog's result intent in the three-argument a override; also bound by
	 * HomeFragmentBindings.
	 */
	public ReminderBasePresenter reminderActionPresenter;
	/**
	 * Created once in view setup with its binders; displayReminders clears and re-adds its
	 * sections on every call.
	 */
	public SectionedAdapter multiViewAdapter;
	public StoriesAdapter storiesAdapter;
	/**
	 * Maps a boxed view id to the View found for it; created lazily. A failed lookup stores null,
	 * and since get then returns null, the next call searches the view again.
	 */
	public HashMap viewCache;
	/**
	 * Always true for this fragment; exposed through isRetainInstance.
	 */
	public final boolean retainInstance;

	public HomeFragment() {
		this.retainInstance = true;
	}

	/**
	 * Static entry point used by the runnable posted in view setup.
	 */
	public static final void reloadData(HomeFragment fragment) {
		fragment.loadUpcomingReminders();
	}

	public static final class HomeFragmentFactory {
		public HomeFragmentFactory(DefaultConstructorMarker marker) {
		}

		public final HomeFragment newInstance() {
			return new HomeFragment();
		}
	}

	/**
	 * Payload for the header section added after a non-empty intake list; tapping it opens the
	 * reminders screen.
	 */
	public static final class UpcomingHeaderItem {
	}

	/**
	 * Payload for the section added when there are no upcoming intakes; tapping it opens
	 * add-reminder with the "Main_screen_extra_button" source.
	 */
	public static final class EmptyStateItem {
	}

	/**
	 * Takes both presenters from the same main screen component instance. If the fragment has no
	 * activity yet, nothing is set, and later presenter reads throw.
	 */
	@Override
	public void onPreCreate() {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			Intrinsics.checkExpressionValueIsNotNull(activity, "it");
			AppComponent.MainScreenComponent component = (AppComponent.MainScreenComponent)
					((AppComponent) ApptekaApplication.Companion.getComponent(activity)).mainScreenComponent();
			presenter = component.mainPresenterProvider.get();
			reminderActionPresenter = component.reminderActionPresenterProvider.get();
		}
	}

	/**
	 * After super, syncs the timezone: when isTimezoneChanged reports the current id as changed,
	 * setTimezone is subscribed through applySchedulers, with success ignored by NoOpAction and
	 * errors sent to TimezoneErrorHandler. The subscription joins the presenter's disposables so
	 * it is disposed with them.
	 */
	@Override
	public void P0() {
		super.P0();
		HomePresenter presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
		MainPresenter mainPresenter = (MainPresenter) presenter;
		String timezoneId = ((TimezoneManager) mainPresenter.userUseCase).getTimezoneId();
		if (((TimezoneManager) mainPresenter.userUseCase).isTimezoneChanged(timezoneId)) {
			Disposable disposable = AppExtensionsKt.applySchedulers(((TimezoneManager) mainPresenter.userUseCase).setTimezone(timezoneId))
					.subscribe(NoOpAction.INSTANCE, new TimezoneErrorHandler(mainPresenter));
			Intrinsics.checkExpressionValueIsNotNull(disposable, "userUseCase.postTimezone\u2026e, it)\n                })");
			mainPresenter.disposables.add(disposable);
		}
	}

	/**
	 * Opens the reminder dialog for a tapped intake. A null reminder (no reminder in the
	 * presenter's list has the intake's id) throws IllegalArgumentException naming that id. Target
	 * request code 111 is what the result override checks to act on the dialog's outcome.
	 */
	public final void showReminderDialog(IntakeModel intake, ReminderModel reminderModel) {
		if (reminderModel == null) {
			throw new IllegalArgumentException("Reminder not found: " + intake.id);
		}
		ReminderDialogFragment dialog = ReminderDialogFragment.Companion.newInstance(intake, reminderModel, ScreenSource.MAIN);
		dialog.setTargetFragment(this, 111);
		dialog.show(getParentFragmentManager(), "reminder_dialog");
	}

	/**
	 * Shows the notice only while its stored state is ENABLED and hides it otherwise; the close
	 * listener is set again on every call that shows it.
	 */
	public final void updateWaterNotice() {
		HomePresenter presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
		if (((TimezoneManager) ((MainPresenter) presenter).userUseCase).sessionStorage.getWaterNoticeState() == AccountState.ENABLED) {
			View notice = findCachedView(ResourceIds.main_water_notice);
			Intrinsics.checkExpressionValueIsNotNull(notice, "main_water_notice");
			AppExtensionsKt.show(notice);
			((ImageView) findCachedView(ResourceIds.water_notice_close_btn)).setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// Closing hides the notice, stores DISABLED so later calls keep it hidden, and
					// tracks a BANNER_WATER event.
					View waterNotice = HomeFragment.this.findCachedView(ResourceIds.main_water_notice);
					Intrinsics.checkExpressionValueIsNotNull(waterNotice, "main_water_notice");
					AppExtensionsKt.hide(waterNotice);
					MainPresenter mainPresenter = (MainPresenter) HomeFragment.this.getPresenter();
					((TimezoneManager) mainPresenter.userUseCase).sessionStorage.setWaterNoticeState(AccountState.DISABLED);
					AnalyticsUseCase analyticsUseCase = mainPresenter.analyticsUseCase;
					AnalyticsEvent event = AnalyticsEvent.BANNER_WATER;
					((AnalyticsUseCaseImpl) analyticsUseCase).trackSimpleEvent(event);
				}
			});
		} else {
			View notice = findCachedView(ResourceIds.main_water_notice);
			Intrinsics.checkExpressionValueIsNotNull(notice, "main_water_notice");
			AppExtensionsKt.hide(notice);
		}
	}

	public final HomePresenter getPresenter() {
		HomePresenter presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
		return presenter;
	}

	/**
	 * Loads upcoming reminders through performOnIO and then asks the presenter to refreshData,
	 * which runs right after subscribing rather than after the load finishes.
	 */
	public final void loadUpcomingReminders() {
		HomePresenter presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
		MainPresenter mainPresenter = (MainPresenter) presenter;
		// doOnSubscribe shows the loader and doFinally hides it. doOnError comes before retryWhen,
		// so each failed attempt is logged and handled, and RetryWhenFunction decides from the
		// presenter's searchSubject when to resubscribe. Errors that still end the chain reach
		// IgnoreErrorConsumer.
		Disposable disposable = AppExtensionsKt.performOnIO(((ReminderUseCaseImpl) mainPresenter.reminderUseCase).getUpcomingReminders())
				.doOnSubscribe(new ShowProgressConsumer(mainPresenter))
				.doFinally(new HideProgressAction(mainPresenter))
				.doOnError(new UpcomingErrorConsumer(mainPresenter))
				.retryWhen(new RetryWhenFunction<>(mainPresenter))
				.subscribe(new UpcomingRemindersConsumer(mainPresenter), IgnoreErrorConsumer.instance);
		Intrinsics.checkExpressionValueIsNotNull(disposable, "reminderUseCase.getUpcom\u2026// nothing\n            })");
		// Kept in the presenter's disposables so the load is disposed along with its other
		// subscriptions.
		mainPresenter.disposables.add(disposable);
		HomePresenter homePresenter = this.presenter;
		if (homePresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
		homePresenter.refreshData();
	}

	/**
	 * Inflates fragment_home without attaching it to the container; a null inflater throws.
	 */
	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (inflater == null) {
			Intrinsics.checkParameterIsNotNull(inflater, "inflater");
			throw null;
		}
		View view = inflater.inflate(me.pills2.app.R.layout.fragment_home, container, false);
		Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026t_home, container, false)");
		return view;
	}

	/**
	 * Returns the view with this id under the fragment's root view, caching it by id. With no root
	 * view it returns null and caches nothing. Entries must be cleared when the view hierarchy is
	 * replaced, or views from the old hierarchy would be returned.
	 */
	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			View root = this.getView();
			if (root == null) {
				return null;
			}
			view = root.findViewById(id);
			this.viewCache.put(id, view);
		}
		return view;
	}

	/**
	 * Wires the screen once the view exists: the stories row with spacing and snapping, the
	 * sectioned upcoming list, the water notice, add button, search image and error retry. Loading
	 * is posted to the view's queue, so it starts only after this method has returned.
	 */
	@Override
	public void a(View view, Bundle savedInstanceState) {
		if (view == null) {
			Intrinsics.checkParameterIsNotNull(view, "view");
			throw null;
		}
		super.a(view, savedInstanceState);
		StoriesCallback callback = new StoriesCallback(this);
		this.storiesAdapter = new StoriesAdapter(callback);
		RecyclerView storiesRecycler = (RecyclerView) findCachedView(ResourceIds.main_stories_rv);
		Intrinsics.checkExpressionValueIsNotNull(storiesRecycler, "main_stories_rv");
		Context viewContext = this.p0();
		// Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
		storiesRecycler.setLayoutManager(new LinearLayoutManager(viewContext, 0, false));
		int storyMargin = (int) A0().getDimension(me.pills2.app.R.dimen.main_story_item_margin);
		((RecyclerView) findCachedView(ResourceIds.main_stories_rv)).addItemDecoration(new ItemSpacingDecoration(0, 0, storyMargin, 0, 11));

		storiesRecycler = (RecyclerView) findCachedView(ResourceIds.main_stories_rv);
		Intrinsics.checkExpressionValueIsNotNull(storiesRecycler, "main_stories_rv");
		StoriesAdapter adapter = storiesAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("storiesAdapter");
			throw null;
		}
		storiesRecycler.setAdapter(adapter);
		// Snaps the story nearest the centre into place when scrolling stops.
		new LinearSnapHelper().attachToRecyclerView((RecyclerView) findCachedView(ResourceIds.main_stories_rv));

		this.multiViewAdapter = new SectionedAdapter();
		SectionedAdapter sectionAdapter = this.multiViewAdapter;
		if (sectionAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
			throw null;
		}
		// Binders are registered before the adapter is attached to the list; they serve the
		// sections that displayReminders adds.
		ItemBinder[] binders = {new ReminderAdapter(), new UpcomingEmptyDelegate(), new UpcomingFooterDelegate()};
		Collections.addAll(sectionAdapter.binders, binders);

		RecyclerView upcomingRecycler = (RecyclerView) findCachedView(ResourceIds.main_upcoming_rv);
		Intrinsics.checkExpressionValueIsNotNull(upcomingRecycler, "main_upcoming_rv");
		FragmentActivity activity = this.getActivity();
		// Default vertical orientation, using the activity as context.
		upcomingRecycler.setLayoutManager(new LinearLayoutManager(activity));
		upcomingRecycler = (RecyclerView) findCachedView(ResourceIds.main_upcoming_rv);
		Intrinsics.checkExpressionValueIsNotNull(upcomingRecycler, "main_upcoming_rv");
		SectionedAdapter upcomingAdapter = this.multiViewAdapter;
		if (upcomingAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
			throw null;
		}
		upcomingRecycler.setAdapter(upcomingAdapter);
		// Applies the stored water notice state as soon as the view is set up.
		this.updateWaterNotice();
		((FloatingActionButton) findCachedView(ResourceIds.fab_add_btn)).setOnClickListener(new AddButtonClickListener(this));
		ImageView searchImage = (ImageView) findCachedView(ResourceIds.main_search_block_image);
		Intrinsics.checkExpressionValueIsNotNull(searchImage, "main_search_block_image");
		AppExtensionsKt.setDebouncedClickListener(searchImage, 0L, new MainBannerClickHandler(0, this), 1);
		((ErrorView) findCachedView(ResourceIds.error_view)).setOnClickRetryAction(new MainBannerClickHandler(1, this));
		// Stories subscription errors are only logged by StoriesErrorConsumer; both loads add
		// their subscriptions to the presenter's disposables.
		view.post(new Runnable() {
			@Override
			public final void run() {
				HomeFragment.reloadData(HomeFragment.this);
				MainPresenter mainPresenter = (MainPresenter) HomeFragment.this.getPresenter();
				Disposable disposable = AppExtensionsKt.performOnIO(((StoriesUseCase) mainPresenter.contentUseCase).getStories())
						.subscribe(new StoriesLoadedConsumer(mainPresenter), new StoriesErrorConsumer(mainPresenter));
				mainPresenter.disposables.add(disposable);
			}
		});
	}

	/**
	 * Only request code 111 with result -1 (Activity.RESULT_OK) is passed, with its intent, to
	 * ReminderIntentHandler and the reminder action presenter; any other result is ignored.
	 */
	@Override
	public void a(int requestCode, int resultCode, Intent data) {
		if (requestCode == 111 && resultCode == -1) {
			ReminderIntentHandler handler = ReminderIntentHandler.INSTANCE;
			ReminderBasePresenter actionPresenter = this.reminderActionPresenter;
			if (actionPresenter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("reminderActionPresenter");
				throw null;
			}
			handler.handleIntent(actionPresenter, data);
		}
	}

	@Override
	public void openSearchScreen() {
		MainActivity.openScreen(AppExtensionsKt.getMainActivity(this), null, true, 1);
	}

	/**
	 * Empties the view cache after super, so the cache holds no views from the previous hierarchy.
	 */
	@Override
	public void L0() {
		super.L0();
		clearViewCache();
	}

	@Override
	public void showLoading(boolean show) {
		getLoadingState().showLoading(show);
	}


	// The base class drops cached views through initViews when the view is destroyed.
	@Override
	public void initViews() {
		clearViewCache();
	}

	/**
	 * Does nothing if no lookup has created the map yet.
	 */
	public void clearViewCache() {
		HashMap cache = this.viewCache;
		if (cache != null) {
			cache.clear();
		}
	}


	public boolean isRetainInstance() {
		return retainInstance;
	}

	/**
	 * Appends the list to the adapter's stories and redraws all items; earlier entries are not
	 * removed, so repeated calls add to what is shown. MainLayoutAdjuster is posted to the stories
	 * list, so it runs after this call returns.
	 */
	@Override
	public void setStoriesList(List<StoriesModel> list) {
		if (list == null) {
			Intrinsics.checkParameterIsNotNull(list, "list");
			throw null;
		}
		StoriesAdapter adapter = this.storiesAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("storiesAdapter");
			throw null;
		}
		adapter.stories.addAll(list);
		adapter.notifyDataSetChanged();
		((RecyclerView) findCachedView(ResourceIds.main_stories_rv)).post(new MainLayoutAdjuster(this));
	}

	/**
	 * Rebuilds the upcoming list: clears all sections, adds the intake list, then either the
	 * empty-state section with the date label invisible, or the header section with the label
	 * shown. The label then gets the date formatted, or an empty string when date is null.
	 */
	@Override
	public void displayReminders(LocalDate date, List<IntakeModel> items) {
		String dateText = null;
		if (items == null) {
			Intrinsics.checkParameterIsNotNull(items, "items");
			throw null;
		}
		SectionedAdapter adapter = this.multiViewAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
			throw null;
		}
		adapter.clearSections();
		ListSection listSection = new ListSection<>();
		listSection.setItems(items);
		listSection.listener = new ItemListener() {
			@Override
			public void onItemClick(int position, Object item) {
				IntakeModel intake = (IntakeModel) item;
				HomeFragment fragment = HomeFragment.this;
				Intrinsics.checkExpressionValueIsNotNull(intake, "item");
				HomePresenter homePresenter = HomeFragment.this.getPresenter();
				// The intake's id is compared with reminder ids to find the reminder it came from.
				long reminderId = intake.id;
				// Find the reminder the tapped intake belongs to.
				Iterator<ReminderModel> iterator = ((MainPresenter) homePresenter).reminders.iterator();
				// Stays null when no reminder matches, and showReminderDialog then throws.
				ReminderModel reminder = null;
				while (iterator.hasNext()) {
					ReminderModel candidate = iterator.next();
					Long id = candidate.getId();
					if (id != null && id.longValue() == reminderId) {
						reminder = candidate;
						break;
					}
				}
				// The dialog comes before analytics, so a missing reminder throws before any event
				// is tracked.
				fragment.showReminderDialog(intake, reminder);
				MainPresenter mainPresenter = (MainPresenter) HomeFragment.this.getPresenter();
				AnalyticsUseCase analyticsUseCase = mainPresenter.analyticsUseCase;
				AnalyticsEvent event = AnalyticsEvent.VIEW_POP_UP_INTAKE;
				// Parameters are the screen_button source plus the user id pair from
				// getUserIdParam.
				Map params = MapsKt.mapOf(new Pair[]{
						new Pair("screen_button", "Main_screen_upcoming"),
						((AnalyticsUseCaseImpl) mainPresenter.analyticsUseCase).getUserIdParam()});
				((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, params);
			}
		};
		SectionedAdapter listAdapter = this.multiViewAdapter;
		if (listAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
			throw null;
		}
		listAdapter.addSection(listSection);

		if (items.isEmpty()) {
			ItemSection itemSection = new ItemSection<>(new EmptyStateItem());
			itemSection.listener = new ItemListener() {
				@Override
				public void onItemClick(int position, Object item) {
					EmptyStateItem emptyItem = (EmptyStateItem) item;
					AppExtensionsKt.getMainActivity(HomeFragment.this).openAddReminder("Main_screen_extra_button");
				}
			};
			SectionedAdapter sectionAdapter = this.multiViewAdapter;
			if (sectionAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
				throw null;
			}
			sectionAdapter.addSection(itemSection);
			View dateView = (TextView) findCachedView(ResourceIds.main_upcoming_date);
			Intrinsics.checkExpressionValueIsNotNull(dateView, "main_upcoming_date");
			// 4 is View.INVISIBLE, so the label is hidden but keeps its space in the layout.
			dateView.setVisibility(4);
		} else {
			ItemSection itemSection = new ItemSection<>(new UpcomingHeaderItem());
			itemSection.listener = new ItemListener() {
				@Override
				public void onItemClick(int position, Object item) {
					UpcomingHeaderItem headerItem = (UpcomingHeaderItem) item;
					AppExtensionsKt.getMainActivity(HomeFragment.this).openReminders();
				}
			};
			SectionedAdapter sectionAdapter = this.multiViewAdapter;
			if (sectionAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
				throw null;
			}
			sectionAdapter.addSection(itemSection);
			TextView dateView = (TextView) findCachedView(ResourceIds.main_upcoming_date);
			Intrinsics.checkExpressionValueIsNotNull(dateView, "main_upcoming_date");
			AppExtensionsKt.show(dateView);
		}

		TextView dateView = (TextView) findCachedView(ResourceIds.main_upcoming_date);
		Intrinsics.checkExpressionValueIsNotNull(dateView, "main_upcoming_date");
		if (date != null) {
			Context context = this.T0();
			Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
			// Midnight of the date in the system default zone as epoch millis; flag 16 is
			// DateUtils.FORMAT_SHOW_DATE.
			dateText = DateUtils.formatDateTime(context, date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 16);
			Intrinsics.checkExpressionValueIsNotNull(dateText, "DateUtils.formatDateTime\u2026teUtils.FORMAT_SHOW_DATE)");
		}
		dateView.setText(dateText == null ? "" : dateText);
	}

	@Override
	public void onTaskStatusChanged() {
		this.loadUpcomingReminders();
	}

	/**
	 * Reloads the list and applies the stored water notice state again.
	 */
	@Override
	public void onReminderDeleted() {
		this.loadUpcomingReminders();
		this.updateWaterNotice();
	}

	/**
	 * Built from the scroll view, progress view and error view; each lookup must find its view,
	 * since a null fails the checks and throws.
	 */
	@Override
	public LoadingState createLoadingState() {
		NestedScrollView scrollView = (NestedScrollView) findCachedView(ResourceIds.main_scrollview);
		Intrinsics.checkExpressionValueIsNotNull(scrollView, "main_scrollview");
		View progressView = findCachedView(ResourceIds.progress_loading_content);
		Intrinsics.checkExpressionValueIsNotNull(progressView, "progress_loading_content");
		ErrorView errorView = (ErrorView) findCachedView(ResourceIds.error_view);
		Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
		return new LoadingState(scrollView, progressView, errorView);
	}

	/**
	 * Schedules alarms for every given intake through AlarmScheduler2; when no context is
	 * available, nothing is scheduled.
	 */
	@Override
	public void updateAlarms(List<IntakeModel> intakes) {
		if (intakes == null) {
			Intrinsics.checkParameterIsNotNull(intakes, "intakes");
			throw null;
		}
		Context context = this.t0();
		if (context != null) {
			AlarmScheduler2.Companion scheduler = AlarmScheduler2.Companion;
			Intrinsics.checkExpressionValueIsNotNull(context, "it");
			scheduler.scheduleAll(context, intakes);
		}
	}
}
