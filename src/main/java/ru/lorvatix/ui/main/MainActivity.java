/*
 * Runs the app's main screen: a bottom tab bar whose five tabs each map to a new fragment, detail
 * screens pushed above them through BackStackActivity, and the rate-app and Google sign-in
 * dialogs. onCreate takes three presenters from the main dependency component, then builds the
 * toolbar, loading state and sign-in client, and may start a reminder flow asked for by intent
 * extras. Fragments and presenters call back through the implemented interfaces and the open, show
 * and on methods, many of which only forward to another member. Analytics, session storage and
 * token upload are reached by casting the presenters and their use cases to concrete classes, so
 * those casts throw if other implementations are injected.
 */
package ru.lorvatix.ui.main;

import app.analogs.AnalogsFragment;
import app.analytics.AnalyticsEvent;
import app.article.ArticleFragment;
import app.article.ArticleSource;
import app.base.ui.BackStackActivity;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import app.intake.IntakeTimes;
import app.intake.IntakeModel;
import app.session.SessionStorage;
import app.di.component.AppComponent;
import unnamed.DialogDismissListener;
import app.drug.detail.DrugFragment;
import app.ui.selectdrug.SelectDrugFragment;
import app.util.AppExtensionsKt;
import app.fakes.example.FakesExampleFragment;
import app.fakes.result.FakeResultFragment;
import app.fakes.search.FakesSearchFragment;
import app.favorites.drug.FavoritesDrugFragment;
import app.main.HomeFragment;
import app.ids.ResourceIds;
import app.ui.info.AppInfoFragment;
import app.intake.reminder.ReminderDialogFragment;
import app.medkit.MedkitFragment;
import app.medkit.ScreenRoute;
import app.home.ProfileFragment;
import app.calendar.CalendarFragment;
import app.reminder.editor.EditorMode;
import app.reminder.editor.ReminderEditorStep1Fragment;
import app.reminder.editor.ReminderEditorStep2Fragment;
import app.reminder.presenter.AddReminderPresenter;
import app.reminder.presenter.WaterReminderPresenter;
import app.reminder.presenter.ReminderView;
import app.reminder.presenter.ViewClickHandler;
import app.reminder.presenter.ReviewPromptRunnable;
import app.review.ReviewBasePresenter;
import app.review.ReviewOptionsView;
import app.review.ReviewPresenter;
import app.review.ReviewStep2Fragment;
import app.search.SearchFragment;
import app.settings.notification.NotificationSettingsFragment;
import app.signin.SignInPresenter;
import app.signin.SignInView;
import app.stories.StoriesFragment;
import app.usecase.FcmTokenManager;
import app.usecase.ReviewUseCase;
import app.usecase.SessionHolder;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.alarm.AlarmScheduler2;
import app.snooze.DialogCloseClickListener;
import app.snooze.DialogCloseAndRunClickListener;
import app.snooze.CancelDialogListener;
import app.snooze.RatingBarChangeListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.fxn.BubbleTabBar;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.ArticleModel;
import ru.lorvatix.data.model.MedkitModel;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.model.StoriesModel;
import ru.lorvatix.service.broadcastreceiver.ReminderAlarmReceiver;
import ru.lorvatix.ui.debug.DebugActivity;
import ru.lorvatix.util.view.ErrorView;

/**
 * Implements the callback interfaces so fragments and presenters can hold this activity as their
 * view or listener; registerFragmentListener wires the fragment ones.
 */
public final class MainActivity extends BackStackActivity implements ReminderView, ReviewOptionsView, SignInView, ReminderDialogFragment.ReminderCallback, CalendarFragment.ReminderCallback, ProfileFragment.ProfileListener, NotificationSettingsFragment.NotificationSettingsListener {
    public static final KProperty[] delegatedProperties;
    /**
     * Built in onCreate; showLoading, showError and showRequestError read it, so they need
     * onCreate to have run first.
     */
    public LoadingState loadingState;
    /**
     * Created in onCreate; the sign-in action in showSignInDialog takes its intent from it.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * Backs _$_findCachedViewById; it is created on the first lookup and kept for the activity's
     * life.
     */
    public HashMap _$_findViewCache;
    /**
     * Injected as AddReminderPresenter but cast to WaterReminderPresenter wherever analytics, the
     * session holder or the FCM manager is needed, so another implementation would throw
     * ClassCastException there.
     */
    public AddReminderPresenter presenter;
    /**
     * Cast to ReviewPresenter in showReviewIfNeeded and saveReminderCreated; the rate dialog's
     * click functions are bound to it.
     */
    public ReviewBasePresenter reviewPresenter;
    public SignInPresenter signInGooglePresenter;

    /**
     * Created with the activity and placed in the container by onCreate; it starts as the home
     * screen to match selectedTabId.
     */
    public Fragment currentFragment = HomeFragment.Companion.newInstance();
    /**
     * Starts on the home tab; onTabSelected overwrites it and getRootFragmentId reports it.
     */
    public int selectedTabId = R.id.navigation_home;

    /**
     * Lazy, so the menu is inflated only on the first findTabIndex call and the same list is
     * returned afterwards.
     */
    public final Lazy menuItems$delegate;

    static {
        // A one-entry array holding the reflective reference of the menuItems property that
        // menuItems$delegate backs.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl menuItemsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "menuItems", "getMenuItems()Ljava/util/List;");
        Reflection.property1(menuItemsProperty);
        properties[0] = menuItemsProperty;
        delegatedProperties = properties;
    }

    public MainActivity() {
        // Items of the bottom navigation menu, inflated once on first use
        menuItems$delegate = LazyKt.lazy(new Function0<List<MenuItem>>() {
            @Override
            public List<MenuItem> invoke() {
                // The PopupMenu has no anchor and is never shown; it only supplies an empty Menu
                // to inflate the bottom navigation items into.
                Menu menu = new PopupMenu(MainActivity.this, null).getMenu();
                MainActivity.this.getMenuInflater().inflate(R.menu.bottom_nav_menu, menu);
                // Items are copied in menu order, and findTabIndex takes its positions from that
                // order.
                List<MenuItem> items = new ArrayList<>(menu.size());
                for (int index = 0; index < menu.size(); index++) {
                    items.add(menu.getItem(index));
                }
                return items;
            }
        });
    }

    /**
     * refreshToolbar and refreshContent make this very same backToRoot call; nothing here touches
     * the bar itself.
     */
    public final void refreshBottomBar() {
        BackStackActivity.backToRoot$default(this, false, 1, null);
    }


    public int getCurrentTabId() {
        return this.selectedTabId;
    }


    public Fragment getCurrentFragment() {
        return this.currentFragment;
    }

    /**
     * Cancels the reminder alarms first, then removes the login and FCM keys from the session
     * preferences; apply updates the in-memory values at once and writes to disk in the
     * background.
     */
    public final void clearUserData() {
        AlarmScheduler2 alarmScheduler = new AlarmScheduler2(this, new IntakeTimes());
        Intent intent = new Intent(alarmScheduler.context, ReminderAlarmReceiver.class);
        alarmScheduler.alarms.cancelAllAlarms(alarmScheduler.context, intent, 1000);
        SharedPreferences.Editor editor = ((SessionHolder) ((WaterReminderPresenter) this.presenter).mainUseCase).sessionStorage.getPreferences().edit();
        editor.remove("user_id");
        editor.remove("api_token");
        // Removing this flag makes the next onCreate upload the FCM token again, because a missing
        // flag is read as false there.
        editor.remove("is_fcm_token_refreshed");
        editor.remove("current_timezone_iana");
        editor.apply();
    }

    public final AddReminderPresenter getPresenter() {
        return this.presenter;
    }

    public final ReviewBasePresenter getReviewPresenter() {
        return this.reviewPresenter;
    }

    public final SignInPresenter getSignInGooglePresenter() {
        return this.signInGooglePresenter;
    }

    /**
     * Passes true as the second argument where selectTab passes false; openReminderEditorForDrug
     * calls this before pushing the editor.
     */
    public final void selectRemindersTab() {
        ((BubbleTabBar) this._$_findCachedViewById(ResourceIds.bottom_navigation_view)).setSelected(
                this.findTabIndex(R.id.navigation_reminders), true);
    }

    public final void showBottomBar() {
        BubbleTabBar bottomBar = (BubbleTabBar) this._$_findCachedViewById(ResourceIds.bottom_navigation_view);
        AppExtensionsKt.show(bottomBar);
    }

    /**
     * Asks for the rate dialog only when the review use case allows it; the check goes through the
     * concrete ReviewPresenter and ReviewUseCase classes.
     */
    public final void showReviewIfNeeded() {
        ReviewPresenter review = (ReviewPresenter) this.reviewPresenter;
        if (((ReviewUseCase) review.reviewUseCase).shouldShowReview()) {
            review.viewState.showReview();
        }
    }

    public final void openFakesExample() {
        Fragment fakesExampleFragment = FakesExampleFragment.Companion.newInstance();
        this.addFragment(fakesExampleFragment);
    }

    /**
     * Opens step 1 of the editor in EDIT mode, with no drug name.
     */
    public final void openEditorForEdit() {
        Fragment reminderEditor = ReminderEditorStep1Fragment.Companion.newInstance$default(ReminderEditorStep1Fragment.Companion, EditorMode.EDIT, null, false, 6);
        this.addFragment(reminderEditor);
    }

    public final void refreshToolbar() {
        BackStackActivity.backToRoot$default(this, false, 1, null);
    }

    public final void openDebugScreen() {
        this.startActivity(new Intent(this, DebugActivity.class));
    }

    public final AddReminderPresenter getMainPresenter() {
        return this.presenter;
    }

    public final ReviewBasePresenter getReviewOptionsPresenter() {
        return this.reviewPresenter;
    }

    public final SignInPresenter getGoogleSignInPresenter() {
        return this.signInGooglePresenter;
    }

    /**
     * Moves the highlight to reminders, shows that tab's fragment with no arguments, then logs the
     * opening with the show-all label.
     */
    public final void openRemindersTabWithAll() {
        this.selectTab(R.id.navigation_reminders);
        this.showTab(R.id.navigation_reminders, null);

        trackEvent(AnalyticsEvent.OPEN_REMINDERS_TAB, "Main_screen_show_all");
    }

    public final void registerUserAndIntakes() {
        this.signInGooglePresenter.registerAndLoadIntakes();
    }

    public final void hideBottomBar() {
        BubbleTabBar bottomBar = (BubbleTabBar) this._$_findCachedViewById(ResourceIds.bottom_navigation_view);
        AppExtensionsKt.hide(bottomBar);
    }

    /**
     * Refreshes the upcoming list and the water notice only when home is the current screen; on
     * any other screen nothing happens.
     */
    @Override
    public void onWaterReminderCreated() {
        Fragment fragment = this.getCurrentFragment();
        HomeFragment home = fragment instanceof HomeFragment ? (HomeFragment) fragment : null;
        if (home != null) {
            home.loadUpcomingReminders();
            home.updateWaterNotice();
        }
    }

    public final void openFavoriteDrugs() {
        Fragment favoritesFragment = FavoritesDrugFragment.Companion.createFragment();
        this.addFragment(favoritesFragment);
    }

    /**
     * Leaves the current screen with onBackPressed before pushing a CREATE editor, which gets true
     * as its third argument, then reports the Stories label to the presenter.
     */
    public final void openStoriesFromBack() {
        this.onBackPressed();
        Fragment reminderEditor = ReminderEditorStep1Fragment.Companion.newInstance$default(ReminderEditorStep1Fragment.Companion, EditorMode.CREATE, null, true, 2);
        this.addFragment(reminderEditor);
        this.presenter.onItemSelected("Stories");
    }

    /**
     * The buttons and the rating bar reach the review presenter through the three function
     * references, so the dialog itself keeps no review state.
     */
    @Override
    public void showReview() {
        Function0 skipFun = new SkipClickFunction(this.reviewPresenter);
        Function0 laterFun = new LaterClickFunction(this.reviewPresenter);
        Function1 ratingFun = new RatingBarClickFunction(this.reviewPresenter);

        // Inflated with a null parent, since the dialog becomes its parent through setView.
        View customLayout = this.getLayoutInflater().inflate(R.layout.dialog_rate_app, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customLayout);

        AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        // A cancel, from the back key or a touch outside, runs the skip function, so a dismissed
        // prompt counts the same as the skip button.
        dialog.setOnCancelListener(new CancelDialogListener(skipFun));

        View skipView = customLayout.findViewById(R.id.rate_skip);
        Button noButton = (Button) skipView;

        View laterView = customLayout.findViewById(R.id.rate_later);
        Button laterButton = (Button) laterView;

        // The rating listener gets the dialog together with the rating function.
        View ratingView = customLayout.findViewById(R.id.ratingBar);
        ((RatingBar) ratingView).setOnRatingBarChangeListener(new RatingBarChangeListener(dialog, ratingFun));

        // Both buttons get the same listener class, each with its own first argument and function.
        noButton.setOnClickListener(new DialogDismissListener(0, dialog, skipFun));
        laterButton.setOnClickListener(new DialogDismissListener(1, dialog, laterFun));

        AppExtensionsKt.safeShow(dialog, this);
    }


    /**
     * Only the first matching type gets this activity as its listener; fragments of other types
     * are left alone. It runs both on attach and from onFragmentShown, so a shown fragment has the
     * same field set twice.
     */
    public void registerFragmentListener(Fragment fragment) {
        if (fragment instanceof ReminderDialogFragment) {
            ((ReminderDialogFragment) fragment).listener = this;
        } else if (fragment instanceof CalendarFragment) {
            ((CalendarFragment) fragment).listener = this;
        } else if (fragment instanceof NotificationSettingsFragment) {
            ((NotificationSettingsFragment) fragment).listener = this;
        } else if (fragment instanceof ProfileFragment) {
            ((ProfileFragment) fragment).listener = this;
        }
    }

    /**
     * Every fragment attached to this activity gets its listener here, the intake pop-up too,
     * which is shown as a dialog and so never passes through onFragmentShown.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        registerFragmentListener(fragment);
    }

    /**
     * Builds a new fragment each time a tab is asked for; only the search tab uses args, and an id
     * outside the five tabs throws IllegalArgumentException.
     */
    @Override
    public Fragment createFragment(int tabId, Bundle args) {
        LoadingStateFragment fragment;
        switch (tabId) {
            case R.id.navigation_home:
                fragment = HomeFragment.Companion.newInstance();
                break;
            case R.id.navigation_reminders:
                fragment = CalendarFragment.Companion.newInstance();
                break;
            case R.id.navigation_search:
                fragment = SearchFragment.Companion.newInstance(args);
                break;
            case R.id.navigation_profile:
                fragment = new ProfileFragment();
                break;
            case R.id.navigation_fakes:
                fragment = new FakesSearchFragment();
                break;
            default:
                throw new IllegalArgumentException("Invalid tab id");
        }
        return fragment;
    }

    /**
     * Opens step 2 of the editor directly in EDIT mode with the given reminder; step 1 is not
     * opened here.
     */
    public final void openReminderEditor(ReminderModel reminder) {
        Fragment editorFragment = ReminderEditorStep2Fragment.Companion.newInstance(EditorMode.EDIT, reminder);
        this.addFragment(editorFragment);
    }


    public void setCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    public final void refreshContent() {
        BackStackActivity.backToRoot$default(this, false, 1, null);
    }

    @Override
    public void openNotificationSettings() {
        Fragment notificationFragment = NotificationSettingsFragment.Companion.newInstance();
        this.addFragment(notificationFragment);
    }


    public void setCurrentTabId(int tabId) {
        this.selectedTabId = tabId;
    }


    /**
     * Only asks the tab bar to select the item; callers follow it with showTab or switchTab to
     * change the fragment.
     */
    public void selectTab(int tabId) {
        ((BubbleTabBar) this._$_findCachedViewById(ResourceIds.bottom_navigation_view)).setSelected(
                this.findTabIndex(tabId), false);
    }

    @Override
    public void openAboutApp() {
        Fragment appInfoFragment = AppInfoFragment.companion.newInstance();
        this.addFragment(appInfoFragment);
    }

    /**
     * A linear search over the menu items in resource order that returns the position, or -1 when
     * the id is absent. If reminders is the second entry, the result for its id is 1.
     */
    public final int findTabIndex(int tabId) {
        int index = 0;
        for (MenuItem item : (List<MenuItem>) this.menuItems$delegate.getValue()) {
            if (item.getItemId() == tabId) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Opens the system notification settings for this app; from API 26 the package goes in the
     * android.provider extra, and below that in the app_package and app_uid extras.
     */
    @Override
    public void onOpenSystemSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", this.getPackageName());
            intent.putExtra("app_uid", this.getApplicationInfo().uid);
        }
        this.startActivity(intent);
    }

    /**
     * Only the sign-in request is handled here; its task goes to the presenter whatever the
     * resultCode, so failed and cancelled sign-ins reach it too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the request code of the Google sign-in screen
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            this.signInGooglePresenter.handleSignInResult(task);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenters are fetched before super.onCreate, because that call can recreate saved
        // fragments, and those may reach the presenters through this activity.
        AppComponent.MainComponentImpl mainComponent = (AppComponent.MainComponentImpl) ((AppComponent) ApptekaApplication.Companion.get(this).getAppComponent()).mainComponent();
        this.presenter = mainComponent.addReminderPresenterProvider.get();
        this.reviewPresenter = mainComponent.reviewPresenterProvider.get();
        this.signInGooglePresenter = mainComponent.signInPresenterProvider.get();
        super.onCreate(savedInstanceState);
        // The layout must be set before any cached view lookup, because findViewById finds nothing
        // before it.
        this.setContentView(R.layout.activity_main);
        ((ErrorView) this._$_findCachedViewById(ResourceIds.error_view)).setOnClickRetryAction(new ViewClickHandler(this));
        // Asks Google sign-in for an ID token for the server client id held in resources, and for
        // the e-mail.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(this.getString(R.string.google_signin_server_client_id))
                .requestEmail()
                .build();
        this.googleSignInClient = GoogleSignIn.getClient(this, gso);

        // The same toolbar serves as the support action bar and is also handed to
        // BackStackActivity through setToolbar.
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(ResourceIds.toolbar));
        this.setToolbar((Toolbar) this._$_findCachedViewById(ResourceIds.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        // getSupportActionBar can return null; the up and home icons are only enabled when an
        // action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Places currentFragment, the home screen created with the activity, as the first screen.
        BackStackActivity.replaceFragment$default(this, this.getCurrentFragment(), null, 2, null);

        ((BubbleTabBar) _$_findCachedViewById(ResourceIds.bottom_navigation_view)).addBubbleListener(new BubbleTabBar.OnBubbleClickListener() {

            // Shows the tapped tab, then logs it unless the current fragment is the home screen.
            // The event is chosen from the fragment that is current after showTab, and any type
            // not listed falls back to the reminders event.
            public void onBubbleClick(int selectedItemId, Bundle args) {
                MainActivity.this.showTab(selectedItemId, args);
                if (!(MainActivity.this.getCurrentFragment() instanceof HomeFragment)) {
                    MainActivity activity = MainActivity.this;
                    Fragment fragment = activity.getCurrentFragment();
                    AnalyticsEvent event;
                    if (fragment instanceof CalendarFragment) {
                        event = AnalyticsEvent.OPEN_REMINDERS_TAB;
                    } else if (fragment instanceof SearchFragment) {
                        event = AnalyticsEvent.OPEN_SEARCH_TAB;
                    } else if (fragment instanceof FakesSearchFragment) {
                        event = AnalyticsEvent.OPEN_FAKE_TAB;
                    } else if (fragment instanceof ProfileFragment) {
                        event = AnalyticsEvent.OPEN_PROFILE_TAB;
                    } else {
                        event = AnalyticsEvent.OPEN_REMINDERS_TAB;
                    }

                    activity.trackEvent(event, "Menu_button");
                }
            }
        });

        // The token is uploaded only while is_fcm_token_refreshed is false or missing;
        // clearUserData removes that flag.
        FcmTokenManager fcmTokenManager = (FcmTokenManager) ((WaterReminderPresenter) this.presenter).firebaseUseCase;
        String token = fcmTokenManager.sessionStorage.getFcmToken();
        if (!fcmTokenManager.sessionStorage.getPreferences().getBoolean("is_fcm_token_refreshed", false)) {
            fcmTokenManager.uploadFcmToken(token);
        }

        LinearLayout container = (LinearLayout) this._$_findCachedViewById(ResourceIds.container);
        View loadingContent = this._$_findCachedViewById(ResourceIds.progress_loading_content);
        ErrorView errorView = (ErrorView) this._$_findCachedViewById(ResourceIds.error_view);
        // LoadingState is given the container, the progress view and the error view; it must exist
        // before showLoading or any of the error calls.
        this.loadingState = new LoadingState(container, loadingContent, errorView);
        ((ErrorView) this._$_findCachedViewById(ResourceIds.error_view)).setOnClickRetryAction(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Retry emits the presenter's stored errorState value into its
                // selectedItemSubject.
                WaterReminderPresenter presenterImpl = (WaterReminderPresenter) MainActivity.this.getPresenter();
                presenterImpl.selectedItemSubject.onNext(Integer.valueOf(presenterImpl.errorState));
                return Unit.INSTANCE;
            }
        });
        // Both extras come from the launching intent and may both be set; in that case the water
        // reminder is added before the editor opens.
        if (this.getIntent().getBooleanExtra("extra_create_water_reminder", false)) {
            this.presenter.addWaterReminder();
        }

        if (this.getIntent().getBooleanExtra("extra_create_new_reminder", false)) {
            // Opens the new-reminder editor with the Main_screen_add label, then also reports
            // onbording to the presenter.
            openReminderEditorFor("Main_screen_add");
            this.presenter.onItemSelected("onbording");
        }
    }

    /**
     * The close button only dismisses the dialog; the auth button dismisses it and runs
     * googleSignInAction, which starts sign-in and logs the click.
     */
    @Override
    public void showSignInDialog() {
        Function0<Unit> googleSignInAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MainActivity activity = MainActivity.this;
                Intent signInIntent = activity.googleSignInClient.getSignInIntent();
                // 1 is the request code of the Google sign-in screen
                activity.startActivityForResult(signInIntent, 1);

                // The click is logged after the sign-in screen is launched, with the pop-up button
                // label and the common parameter.
                WaterReminderPresenter presenterImpl = (WaterReminderPresenter) activity.presenter;
                AnalyticsUseCase analytics = presenterImpl.analyticsUseCase;
                AnalyticsEvent event = AnalyticsEvent.CLICK_AUTHORIZATION;
                Map params = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "pop_up_authorization_google"),
                        ((AnalyticsUseCaseImpl) presenterImpl.analyticsUseCase).getCommonParam()});
                ((AnalyticsUseCaseImpl) analytics).trackEvent(event, params);
                return Unit.INSTANCE;
            }
        };

        View customLayout = this.getLayoutInflater().inflate(R.layout.dialog_authorization, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customLayout);

        AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);

        Button cancelButton = customLayout.findViewById(R.id.authorization_button_close);
        Button confirmButton = customLayout.findViewById(R.id.authorization_button_auth);
        cancelButton.setOnClickListener(new DialogCloseClickListener(dialog));
        confirmButton.setOnClickListener(new DialogCloseAndRunClickListener(dialog, googleSignInAction));

        AppExtensionsKt.safeShow(dialog, this);
        // The width is 85% of the visible frame of this activity's window, taken after the dialog
        // is shown: a 1000 px frame gives (int)(1000 * 0.85F) = 850 px. The height stays as the
        // dialog's attributes hold it.
        Rect displayRect = new Rect();
        Window window = this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRect);

        Window dialogWindow = dialog.getWindow();
        // Each window and attribute lookup is null-checked; if any of them is null, the dialog
        // keeps its default width.
        if (dialogWindow != null) {
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            if (attributes != null) {
                int height = attributes.height;
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    layoutWindow.setLayout((int) (displayRect.width() * 0.85F), height);
                }
            }
        }

        // The open event always carries the favorite_drugs label, whichever caller asked for the
        // dialog.
        WaterReminderPresenter presenterImpl = (WaterReminderPresenter) this.presenter;
        AnalyticsUseCase analytics = presenterImpl.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.OPEN_POP_UP_AUTHORIZATION;
        Map params = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "favorite_drugs"),
                ((AnalyticsUseCaseImpl) presenterImpl.analyticsUseCase).getCommonParam()});
        ((AnalyticsUseCaseImpl) analytics).trackEvent(event, params);
    }

    /**
     * Returns to the root screen, raises the stored count of created reminders by one, then posts
     * ReviewPromptRunnable two seconds later. A stored count of 2 becomes 3.
     */
    public final void saveReminderCreated() {
        BackStackActivity.backToRoot$default(this, false, 1, null);
        SessionStorage storage = ((SessionHolder) ((ReviewPresenter) this.reviewPresenter).mainUseCase).sessionStorage;
        int createdCount = storage.getReminderCreatedCount() + 1;
        SharedPreferences.Editor editor = storage.getPreferences().edit();
        editor.putInt("reminder_created_count", createdCount);
        editor.apply();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new ReviewPromptRunnable(this), 2000L);
    }

    /**
     * Opens the app's store page only in the Play Store app; when no activity can take the intent,
     * the ActivityNotFoundException is logged and nothing opens.
     */
    @Override
    public void showGooglePlay() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
        intent.setPackage("com.android.vending");

        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            AppExtensionsKt.logError(this, "Error while redirecting to Google Play", exception);
        }
    }

    /**
     * Sends the event with the common parameter and a screen_button entry holding selectItem.
     */
    public final void trackEvent(AnalyticsEvent event, String selectItem) {
        AnalyticsUseCase analytics = ((WaterReminderPresenter) this.presenter).analyticsUseCase;
        Pair[] params = new Pair[2];
        AnalyticsUseCaseImpl analyticsImpl = (AnalyticsUseCaseImpl) analytics;
        params[0] = analyticsImpl.getCommonParam();
        params[1] = new Pair<>("screen_button", selectItem);
        analyticsImpl.trackEvent(event, MapsKt.mapOf(params));
    }

    public final void openFakeResult(String nameFakeDrug) {
        Fragment fakeResultFragment = FakeResultFragment.Companion.newInstance(nameFakeDrug);
        this.addFragment(fakeResultFragment);
    }


    /**
     * Pushes step 1 of the editor in CREATE mode, then passes the analytics label to the
     * presenter's onItemSelected.
     */
    public void openReminderEditorFor(String valueParamsAnalytics) {
        Fragment reminderEditor = ReminderEditorStep1Fragment.Companion.newInstance$default(ReminderEditorStep1Fragment.Companion, EditorMode.CREATE, null, false, 6);
        this.addFragment(reminderEditor);
        this.presenter.onItemSelected(valueParamsAnalytics);
    }

    /**
     * The rating picked in the dialog is carried into the second review step.
     */
    @Override
    public void openTextReview(int ratingValueInput) {
        Fragment reviewStep2Fragment = ReviewStep2Fragment.Companion.newInstance(ratingValueInput);
        this.addFragment(reviewStep2Fragment);
    }

    /**
     * Goes back one screen, opens the search tab with no query and the given isSearchOpen, then
     * logs the Stories label.
     */
    public final void openSearchFromBack(boolean isSearchOpen) {
        this.onBackPressed();
        openSearchTab$default(this, null, isSearchOpen, 1);
        trackEvent(AnalyticsEvent.OPEN_SEARCH_TAB, "Stories");
    }

    public final void openDrug(long id, String name) {
        Fragment drugFragment = DrugFragment.Companion.newInstance(id, name);
        this.addFragment(drugFragment);
    }

    public final void openAnalogs(long id) {
        Fragment analogsFragment = AnalogsFragment.Companion.newInstance(id);
        this.addFragment(analogsFragment);
    }

    /**
     * Opens the same drug screen as openDrug, but places it with showFragment and false instead of
     * addFragment.
     */
    public final void showDrug(long id, String name) {
        Fragment drugFragment = DrugFragment.Companion.newInstance(id, name);
        this.showFragment(drugFragment, false);
    }

    public final void openSelectDrug(long id, long reminderId) {
        Fragment selectDrugFragment = SelectDrugFragment.Companion.newInstance(id, reminderId);
        this.addFragment(selectDrugFragment);
    }

    /**
     * Moves the highlight to reminders first, then pushes a CREATE editor that is given drugName,
     * and reports the label to the presenter.
     */
    public void openReminderEditorForDrug(String drugName, String valueParamsAnalytics) {
        selectRemindersTab();
        Fragment reminderEditor = ReminderEditorStep1Fragment.Companion.newInstance$default(ReminderEditorStep1Fragment.Companion, EditorMode.CREATE, drugName, false, 4);
        this.addFragment(reminderEditor);
        this.presenter.onItemSelected(valueParamsAnalytics);
    }


    /**
     * Switches the error view to its no-connection message before LoadingState shows it.
     */
    public void showError() {
        this.loadingState.errorView.showNoConnectionError();
        this.loadingState.showError();
    }

    /**
     * Only asks the presenter to fetch the reminder; what happens with it is up to the presenter.
     */
    @Override
    public void onReminderId(long reminderId) {
        this.presenter.getReminderById(reminderId);
    }

    /**
     * The label tells whether the pop-up came from home or from another screen; EDIT_REMINDER is
     * logged before the editor opens.
     */
    @Override
    public void onReminderSelected(ReminderModel reminder) {
        String param = this.getCurrentFragment() instanceof HomeFragment ? "Main_screen_pop_up_button" : "Reminder_screen_pop_up_button";
        WaterReminderPresenter presenterImpl = (WaterReminderPresenter) this.presenter;
        AnalyticsUseCase analytics = presenterImpl.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.EDIT_REMINDER;
        Map params = MapsKt.mapOf(new Pair[]{new Pair("screen_button", param),
                ((AnalyticsUseCaseImpl) presenterImpl.analyticsUseCase).getCommonParam()});
        ((AnalyticsUseCaseImpl) analytics).trackEvent(event, params);
        openReminderEditor(reminder);
    }

    public final void openNewReminderEditor(EditorMode mode) {
        Fragment editorFragment = ReminderEditorStep2Fragment.Companion.newInstance(mode, null);
        this.addFragment(editorFragment);
    }

    /**
     * Tells the presenter whether a Google account is already signed in, since
     * getLastSignedInAccount returns null when none is, and hands onSuccessAction along.
     */
    public final void checkGoogleSignIn(Function1<? super Boolean, Unit> onSuccessAction) {
        this.signInGooglePresenter.requestGoogleSignIn(GoogleSignIn.getLastSignedInAccount(this) != null, onSuccessAction);
    }

    /**
     * The status code is formatted into the signin_error_message string before it is shown.
     */
    @Override
    public void showGoogleSignInError(int statusCode) {
        String message = getString(R.string.signin_error_message, Integer.valueOf(statusCode));
        showError(message);
    }

    @Override
    public void showLoading(boolean show) {
        this.loadingState.setContentShown(show);
    }

    @Override
    public void showRequestError() {
        this.loadingState.errorView.showRequestError();
        this.loadingState.showError();
    }

    /**
     * Applies defaults by bit: bit 1 replaces the query with null and bit 2 replaces isSearchOpen
     * with false. Mask 1 with isSearchOpen true gives a null query and true; mask 3 gives null and
     * false.
     */
    public static void openSearchTab$default(MainActivity activity, String query, boolean isSearchOpen, int mask) {
        activity.openSearchTab((mask & 1) != 0 ? null : query, (mask & 2) != 0 ? false : isSearchOpen);
    }

    /**
     * Moves the highlight to search, then switches tab with the query and the open flag in a
     * bundle; a null query is stored as a null string.
     */
    public final void openSearchTab(String query, boolean isSearchOpen) {
        Bundle args = new Bundle();
        args.putString("query_search_from_home", query);
        args.putBoolean("is_search_open", isSearchOpen);
        this.selectTab(R.id.navigation_search);
        this.switchTab(R.id.navigation_search, args);
    }

    /**
     * Hands the whole intake list to AlarmScheduler2's scheduleAll.
     */
    @Override
    public void updateAlarms(List<IntakeModel> intakes) {
        AlarmScheduler2.Companion.scheduleAll(this, intakes);
    }

    /**
     * Logs STORIES_OPEN with the story title and a fixed main_screen source, whichever screen made
     * the call.
     */
    public final void openStories(StoriesModel storiesModel) {
        Fragment storiesFragment = StoriesFragment.Companion.newInstance(storiesModel.getId());
        this.addFragment(storiesFragment);
        String title = storiesModel.getTitle();
        WaterReminderPresenter presenterImpl = (WaterReminderPresenter) this.presenter;
        AnalyticsUseCase analytics = presenterImpl.analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.STORIES_OPEN;
        Map params = MapsKt.mapOf(new Pair[]{new Pair("stories_name", title), new Pair("source", "main_screen"),
                ((AnalyticsUseCaseImpl) presenterImpl.analyticsUseCase).getCommonParam()});
        ((AnalyticsUseCaseImpl) analytics).trackEvent(event, params);
    }

    public final void openArticle(ArticleModel item, ArticleSource startedFrom) {
        Fragment articleFragment = ArticleFragment.Companion.newInstance(item, startedFrom);
        this.addFragment(articleFragment);
    }

    public final void openMedkit(MedkitModel item, ScreenRoute startedFrom) {
        Fragment medkitFragment = MedkitFragment.Companion.newInstance(item, startedFrom);
        this.addFragment(medkitFragment);
    }

    //region BackStackActivity hooks: the current tab and fragment are kept in selectedTabId and
    // currentFragment, and every shown fragment gets its listener.

    @Override
    public int getRootFragmentId() {
        return getCurrentTabId();
    }

    @Override
    public Fragment getRootFragment() {
        return getCurrentFragment();
    }

    @Override
    public void onTabSelected(int id) {
        setCurrentTabId(id);
    }

    /**
     * Nothing is done when a tab is left; the new tab id arrives through onTabSelected.
     */
    @Override
    public void onTabLeft(int id) {
    }

    /**
     * Keeps currentFragment in step with the screen on display, which onWaterReminderCreated,
     * onReminderSelected and the tab listener all read.
     */
    @Override
    public void onFragmentShown(Fragment fragment) {
        setCurrentFragment(fragment);
        registerFragmentListener(fragment);
    }

    /**
     * How many fragments of the class wait on the back stack, over all tabs.
     */
    public final int getFragmentsStackCount(String fragmentClassName) {
        int count = 0;
        for (androidx.core.util.Pair<Integer, Fragment> entry : this.backStack) {
            // Class names are compared exactly, so subclasses and null entries are not counted;
            // two DrugFragment entries give 2.
            if (entry.second != null && entry.second.getClass().getName().equals(fragmentClassName)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the same count as getFragmentsStackCount, not a position in the stack.
     */
    public final int getFragmentIndex(String fragmentClassName) {
        return getFragmentsStackCount(fragmentClassName);
    }
    //endregion

    //region Names under which the screens reach the members above

    public final void openAddReminder(String valueParamsAnalytics) {
        openReminderEditorFor(valueParamsAnalytics);
    }

    /**
     * A new reminder asked for from the reminders screen, with the button it came from.
     */
    @Override
    public void onMessage(String valueParamsAnalytics) {
        openReminderEditorFor(valueParamsAnalytics);
    }

    public final void openReminders() {
        openRemindersTabWithAll();
    }

    public final void openEditor(EditorMode mode) {
        openNewReminderEditor(mode);
    }

    /**
     * A drug chosen from a list or an article link.
     */
    public final void openEditReminder(long id, String name) {
        // Opens the drug screen through openDrug; no reminder editor is involved.
        openDrug(id, name);
    }

    public final void openStory(StoriesModel storiesModel) {
        openStories(storiesModel);
    }

    public final void openScreen(MedkitModel item, ScreenRoute startedFrom) {
        openMedkit(item, startedFrom);
    }

    /**
     * A static overload of openScreen that applies the mask defaults the way openSearchTab$default
     * does, just as openTab$default below.
     */
    public static void openScreen(MainActivity activity, String query, boolean isSearchOpen, int mask) {
        openSearchTab$default(activity, query, isSearchOpen, mask);
    }

    public static void openTab$default(MainActivity activity, String query, boolean isSearchOpen, int mask) {
        openSearchTab$default(activity, query, isSearchOpen, mask);
    }

    public final void openDrugList() {
        openFavoriteDrugs();
    }

    /**
     * The medkits are offered on the search tab.
     */
    public final void openMedkitList() {
        // Mask 1 sends a null query, and isSearchOpen stays false.
        openSearchTab$default(this, null, false, 1);
    }

    /**
     * Only reschedules alarms for the intakes, just as setAlarms does.
     */
    public final void openIntakes(List<IntakeModel> intakes) {
        updateAlarms(intakes);
    }

    public final void setAlarms(List<IntakeModel> intakes) {
        updateAlarms(intakes);
    }

    public final void openReminderCreation() {
        // Leaves the current screen and opens a new reminder editor, as openStoriesFromBack does.
        openStoriesFromBack();
    }

    public final void switchTab(boolean isSearchOpen) {
        // Goes back and opens search, as openSearchFromBack does.
        openSearchFromBack(isSearchOpen);
    }

    public final void hideNavigation() {
        hideBottomBar();
    }

    public final void showNavigation() {
        showBottomBar();
    }

    /**
     * requireAuth, runIfAuthorized and performOnFavoritesAuthorized all make the same
     * checkGoogleSignIn call.
     */
    public final void requireAuth(Function1<? super Boolean, Unit> onSuccessAction) {
        checkGoogleSignIn(onSuccessAction);
    }

    public final void runIfAuthorized(Function1<? super Boolean, Unit> onSuccessAction) {
        checkGoogleSignIn(onSuccessAction);
    }

    public final void performOnFavoritesAuthorized(Function1<? super Boolean, Unit> onSuccessAction) {
        checkGoogleSignIn(onSuccessAction);
    }

    public final void showRateDialogIfNeeded() {
        showReviewIfNeeded();
    }

    public final ReviewBasePresenter getReviewPresenterRef() {
        return this.reviewPresenter;
    }

    public final SignInPresenter getSignInPresenterRef() {
        return this.signInGooglePresenter;
    }

    /**
     * The text review was sent or skipped: back to the screen the prompt came up on.
     */
    public final void finishReview() {
        this.onBackPressed();
    }

    /**
     * Closes every step of the reminder editor at once.
     */
    public final void closeReminderEditor() {
        refreshContent();
    }

    public final void onReminderCreated() {
        // Counts the new reminder and schedules the review prompt runnable, while updates and
        // deletions below only go back to the root.
        saveReminderCreated();
    }

    public final void onReminderUpdated() {
        refreshContent();
    }

    public final void onReminderDeleted() {
        refreshContent();
    }

    @Override
    public void onEditReminder(ReminderModel reminderModel) {
        openReminderEditor(reminderModel);
    }
    //endregion

    public View _$_findCachedViewById(int id) {
        // The map is created on first use. A lookup that finds null is stored, but it is looked up
        // again on the next call, since only non-null values are returned straight from the map.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }
}
