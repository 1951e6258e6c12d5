/*
 * Runs a profile screen that shows either a signed-in header or a sign-in button, three favourites
 * sections (drugs, medkits, articles), a user-info edit form and an options menu. onCreateView
 * records whether an account is already signed in. onViewCreated uses that flag to have the
 * presenter load the profile and content or show the initial state. It then builds the sign-in
 * client, wires listeners and adapters, and applies the edit mode last. Results come back through
 * the HomeView methods this class implements, and through onActivityResult with request code 1.
 * Views are found through findCachedView, a per-fragment id-to-view map that is emptied when the
 * view is torn down.
 */
package app.home;

import app.sharing.SharingFragment;

import android.widget.Toast;

import unnamed.TextConsumer;

import unnamed.UserInfoClickListener;

import com.jakewharton.rxbinding3.widget.RxTextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ids.ResourceIds;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.usecase.favorites.FavoritesAnalytics;
import app.intake.IntakeModel;
import app.di.component.AppComponent;
import app.analytics.AnalyticsEvent;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import app.content.thumbnail.ArticleItem;
import app.content.thumbnail.MedkitItem;
import app.content.thumbnail.ThumbnailAdapter;
import app.util.DatePattern;
import app.snooze.DialogCloseClickListener;
import app.snooze.DialogCloseAndRunClickListener;
import app.ui.paging.SwipeHelperCallback;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import me.pills2.app.R;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeParseException;
import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.ArticleModel;
import ru.lorvatix.data.model.DrugModel;
import ru.lorvatix.data.model.MedkitModel;
import ru.lorvatix.data.model.UserModel;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.ui.support.SupportActivity;
import ru.lorvatix.util.view.ErrorView;
import app.util.AppExtensionsKt;

public final class ProfileFragment extends LoadingStateFragment implements HomeView {
  /**
   * Holds one property reference, for customToolbar, built in the static block below;
   * getCustomToolbar reads entry 0.
   */
  public static final KProperty[] $$delegatedProperties;

  /**
   * Set by onPreCreate from the profile component's provider. Most uses cast it to HomePresenter,
   * and any read while it is still null throws an uninitialized-property error.
   */
  public GoogleSignInPresenter presenter;

  /**
   * Passed to setEditMode at the end of onViewCreated, so a newly built view opens in the mode
   * this flag holds; exitEditMode sets it back to false.
   */
  public boolean isEditing;

  /**
   * Must be assigned before openNotificationSettingsScreen or openAboutScreen runs, or those calls
   * throw instead of navigating.
   */
  public ProfileListener listener;

  /**
   * Created in onViewCreated. setEditMode reads its initialCount to decide whether the
   * show-all-drugs button appears.
   */
  public DrugListAdapter drugsAdapter;

  /**
   * Fed by setFavoriteMedkits, which wraps each model in a MedkitItem before handing the list
   * over.
   */
  public ThumbnailAdapter<MedkitModel> medkitsAdapter;

  /**
   * Fed by setFavoriteArticles, which wraps each model in an ArticleItem.
   */
  public ThumbnailAdapter<ArticleModel> articlesAdapter;

  /**
   * This and the next two fields are the profile_add_btn views inside each section root. The
   * medkit and article buttons are shown only when their list is empty.
   */
  public View addFavoriteDrugBtn;

  public View addFavoriteMedkitBtn;

  public View addFavoriteArticleBtn;

  /**
   * This and the next two fields are each section's profile_list_view. They are found through
   * their own section root, because all three sections reuse the same child ids.
   */
  public RecyclerView drugsRecyclerView;

  public RecyclerView medkitsRecyclerView;

  public RecyclerView articlesRecyclerView;

  /**
   * Built in onViewCreated with an ID token and email request. startGoogleSignIn and the logout
   * action throw if they run before it exists.
   */
  public GoogleSignInClient googleSignInClient;

  /**
   * Snapshot taken in onCreateView of whether a last signed-in account exists. It picks the
   * initial presenter call and the visibility of the exit menu item.
   */
  public boolean isSignedIn;

  /**
   * Maps boxed view ids to views. It is created on first lookup and emptied by L0 and initViews,
   * so stale views from an earlier layout are not returned.
   */
  public HashMap viewCache;

  /**
   * Holds the text-change subscriptions made in P0 and cleared in Q0. This is separate from the
   * presenter's own disposables, which J0 clears.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Lazy holder built in the constructor. Its initializer resolves the toolbar through
   * findCachedView.
   */
  public final Lazy customToolbar;

  static {
    // Builds the one-element property table used by getCustomToolbar.
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl toolbarReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileFragment.class), "customToolbar",
        "getCustomToolbar()Landroidx/appcompat/widget/Toolbar;");
    Reflection.property1(toolbarReference);
    properties[0] = toolbarReference;
    $$delegatedProperties = properties;
  }

  public ProfileFragment() {
    // Function0 of arity zero, hence super(0). Its body runs only when the lazy value is first
    // read, so the view lookup waits until a view exists.
    final class ToolbarInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return (Toolbar) ProfileFragment.this.findCachedView(ResourceIds.profile_toolbar);
      }

      public ToolbarInitializer() {
        super(0);
      }
    }
    customToolbar = LazyKt.lazy(new ToolbarInitializer());
  }

  /**
   * Static accessor used by the snackbar retry lambda to reach the drugs adapter. It throws when
   * onViewCreated has not yet created the adapter.
   */
  public static final DrugListAdapter getDrugsAdapter(ProfileFragment profileFragment) {
    DrugListAdapter drugsAdapter = profileFragment.drugsAdapter;
    if (drugsAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("drugsAdapter");
      throw null;
    }
    return drugsAdapter;
  }

  /**
   * Static entry that opens the logout dialog for a holder of a fragment reference.
   */
  public static final void invokeShowLogoutDialog(ProfileFragment profileFragment) {
    profileFragment.showLogoutDialog();
  }

  /**
   * Static entry that opens the birthday date picker for a holder of a fragment reference.
   */
  public static final void invokeShowBirthdayPicker(ProfileFragment profileFragment) {
    profileFragment.showBirthdayPicker();
  }

  @Override
  public void startGoogleSignIn() {
    GoogleSignInClient googleSignInClient = this.googleSignInClient;
    if (googleSignInClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
      throw null;
    }
    Intent signInIntent = googleSignInClient.getSignInIntent();
    Intrinsics.checkExpressionValueIsNotNull(signInIntent, "googleSignInClient.signInIntent");
    startActivityForResult(signInIntent, 1);
  }

  @Override
  public void setHeaderUnauthorized() {
    View profileAuthorizedRoot = findCachedView(ResourceIds.profile_authorized_root);
    Intrinsics.checkExpressionValueIsNotNull(profileAuthorizedRoot, "profile_authorized_root");
    AppExtensionsKt.hide(profileAuthorizedRoot);
    View profileUnauthorizedRoot = findCachedView(ResourceIds.profile_unauthorized_root);
    Intrinsics.checkExpressionValueIsNotNull(profileUnauthorizedRoot, "profile_unauthorized_root");
    AppExtensionsKt.show(profileUnauthorizedRoot);
  }

  @Override
  public void clearUserData() {
    AppExtensionsKt.getMainActivity(this).clearUserData();
  }


  public void openHome() {
    AppExtensionsKt.getMainActivity(this).openMedkitList();
  }

  @Override
  public void J0() {
    super.J0();
    GoogleSignInPresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    ((HomePresenter) presenter).disposables.clear();
  }


  /**
   * Resets the flag before applying the non-edit layout, so a later onViewCreated does not bring
   * edit mode back. The edit-mode toolbar navigation click also calls this method.
   */
  public void exitEditMode() {
    isEditing = false;
    setEditMode(false);
  }

  @Override
  public void openSupportScreen() {
    startActivity(new Intent(requireContext(), SupportActivity.class));
  }

  @Override
  public void P0() {
    super.P0();
    CompositeDisposable disposables = this.disposables;
    EditText firstNameEditText = (EditText) findCachedView(ResourceIds.user_info_first_name_edit_text);
    Intrinsics.checkExpressionValueIsNotNull(firstNameEditText, "user_info_first_name_edit_text");
    disposables.add(RxTextView.textChanges(firstNameEditText).skip(1L).subscribe(new TextConsumer(0, this)));
    CompositeDisposable disposables2 = this.disposables;
    EditText surnameEditText = (EditText) findCachedView(ResourceIds.user_info_surname_edit_text);
    Intrinsics.checkExpressionValueIsNotNull(surnameEditText, "user_info_surname_edit_text");
    disposables2.add(RxTextView.textChanges(surnameEditText).skip(1L).subscribe(new TextConsumer(1, this)));
  }

  @Override
  public void Q0() {
    disposables.clear();
    super.Q0();
  }

  @Override
  public void openFavoriteDrugs() {
    AppExtensionsKt.getMainActivity(this).openDrugList();
  }

  @Override
  public void enableSaveButton() {
    Button button = (MaterialButton) findCachedView(ResourceIds.user_info_save_btn);
    Intrinsics.checkExpressionValueIsNotNull(button, "user_info_save_btn");
    button.setEnabled(true);
  }

  @Override
  public void closeOptionsMenu() {
    requireActivity().closeOptionsMenu();
  }


  /**
   * Throws if onViewCreated has not yet found the drugs list.
   */
  public void setDrugsListVisible(boolean visible) {
    RecyclerView recyclerView = this.drugsRecyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("drugsRecyclerView");
      throw null;
    }
    AppExtensionsKt.showIf(recyclerView, visible);
  }

  @Override
  public void onPreCreate() {
    FragmentActivity activity = p0();
    if (activity != null) {
      presenter = ((AppComponent.ProfileComponentImpl) ((AppComponent) ApptekaApplication.Companion.fromContext(activity).getAppComponent()).profileComponent()).profilePresenterProvider.get();
    }
  }

  @Override
  public void openNotificationSettingsScreen() {
    ProfileListener profileListener = this.listener;
    if (profileListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listener");
      throw null;
    }
    profileListener.openNotificationSettings();
  }

  @Override
  public void openAboutScreen() {
    ProfileListener profileListener = this.listener;
    if (profileListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listener");
      throw null;
    }
    profileListener.openAboutApp();
  }


  public void setShowAllDrugsVisible(boolean visible) {
    // Toggles the show-all-drugs button directly; setEditMode applies its own rule for the same
    // button.
    AppCompatButton button = (AppCompatButton) findCachedView(ResourceIds.profile_show_all_drugs_btn);
    Intrinsics.checkExpressionValueIsNotNull(button, "profile_show_all_drugs_btn");
    AppExtensionsKt.showIf(button, visible);
  }

  @Override
  public void openSearchScreen() {
    MainActivity.openSearchTab$default(AppExtensionsKt.getMainActivity(this), null, false, 3);
  }


  public void setTitleVisible(boolean visible) {
    TextView profileTitle = (TextView) findCachedView(ResourceIds.profile_title_information);
    Intrinsics.checkExpressionValueIsNotNull(profileTitle, "profile_title_information");
    AppExtensionsKt.showIf(profileTitle, visible);
  }

  @Override
  public LoadingState createLoadingState() {
    NestedScrollView profileRoot = (NestedScrollView) findCachedView(ResourceIds.profile_root);
    Intrinsics.checkExpressionValueIsNotNull(profileRoot, "profile_root");
    View progressView = findCachedView(ResourceIds.progress_loading_content);
    Intrinsics.checkExpressionValueIsNotNull(progressView, "progress_loading_content");
    ErrorView errorView = (ErrorView) findCachedView(ResourceIds.error_view);
    Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
    return new LoadingState(profileRoot, progressView, errorView);
  }

  @Override
  public void setFavoriteDrugs(List<DrugModel> list) {
    if (list == null) {
      Intrinsics.checkParameterIsNotNull(list, "list");
      throw null;
    }
    DrugListAdapter drugListAdapter = this.drugsAdapter;
    if (drugListAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("drugsAdapter");
      throw null;
    }
    drugListAdapter.setDrugs(list);
  }

  public final GoogleSignInPresenter getPresenter() {
    GoogleSignInPresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    return presenter;
  }

  /**
   * Builds a custom-layout dialog. No only closes it; Yes closes it and runs SignOutAction. After
   * showing, the dialog is widened to 85 percent of the activity's visible frame and keeps its
   * current height.
   */
  public final void showLogoutDialog() {
    Activity activity = requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    final class SignOutAction extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        GoogleSignInClient googleSignInClient = ProfileFragment.this.googleSignInClient;
        if (googleSignInClient == null) {
          Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
          throw null;
        }
        // Google sign-out; the listener runs once the resulting task completes
        Task<Void> signOutTask = googleSignInClient.signOut();
        signOutTask.addOnCompleteListener(ProfileFragment.this.requireActivity(), new LogoutCompleteListener(ProfileFragment.this));
        return Unit.INSTANCE;
      }

      public SignOutAction() {
        super(0);
      }
    }
    SignOutAction signOutAction = new SignOutAction();
    // The parent is null because the AlertDialog hosts the inflated layout through setView.
    View customLayout = activity.getLayoutInflater().inflate(R.layout.dialog_logout, null);
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setView(customLayout);
    AlertDialog dialog = builder.create();
    Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this\u2026tomLayout)\n    }.create()");
    // A tap outside the dialog dismisses it without running the sign-out action.
    dialog.setCanceledOnTouchOutside(true);
    View noButtonView = customLayout.findViewById(R.id.logout_button_no);
    Intrinsics.checkExpressionValueIsNotNull(noButtonView, "customLayout.findViewById(R.id.logout_button_no)");
    Button noButton = (Button) noButtonView;
    View yesButtonView = customLayout.findViewById(R.id.logout_button_yes);
    Intrinsics.checkExpressionValueIsNotNull(yesButtonView, "customLayout.findViewById(R.id.logout_button_yes)");
    Button yesButton = (Button) yesButtonView;
    noButton.setOnClickListener(new DialogCloseClickListener(dialog));
    yesButton.setOnClickListener(new DialogCloseAndRunClickListener(dialog, signOutAction));
    AppExtensionsKt.showDialog(dialog, activity);
    // Fills the rectangle with the part of the window not covered by system bars; only its width
    // is used.
    Rect displayFrame = new Rect();
    Window activityWindow = activity.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(activityWindow, "window");
    activityWindow.getDecorView().getWindowVisibleDisplayFrame(displayFrame);
    Window dialogWindow = dialog.getWindow();
    if (dialogWindow != null) {
      WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
      if (attributes != null) {
        int height = attributes.height;
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
          // Width is truncated toward zero, for example a 1080 px frame gives (int)(918.0) = 918
          // px. The height passed back is the one the attributes already held.
          layoutWindow.setLayout((int) (displayFrame.width() * 0.85F), height);
        }
      }
    }
  }

  /**
   * Seeds the picker from the birthday field and writes the confirmed date back. Text that fails
   * to parse with DateTimeParseException falls back to today's date.
   */
  public final void showBirthdayPicker() {
    LocalDate birthday;
    try {
      EditText birthdayEditText = (EditText) findCachedView(ResourceIds.user_info_birthday_edit_text);
      Intrinsics.checkExpressionValueIsNotNull(birthdayEditText, "user_info_birthday_edit_text");
      birthday = AppExtensionsKt.parseLocalDate(birthdayEditText.getText().toString(), DatePattern.DDxMMxYYYY);
    } catch (DateTimeParseException e) {
      birthday = LocalDate.now();
      Intrinsics.checkExpressionValueIsNotNull(birthday, "LocalDate.now()");
    }
    MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
    Intrinsics.checkExpressionValueIsNotNull(builder, "MaterialDatePicker.Builder.datePicker()");
    builder.setTitleText(R.string.profile_select_birthday);
    // The picker takes its initial selection as epoch milliseconds, so the parsed date is
    // converted first.
    builder.setSelection(AppExtensionsKt.toEpochMillis(birthday));
    MaterialDatePicker picker = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(picker, "builder.build()");
    MaterialPickerOnPositiveButtonClickListener positiveListener = new MaterialPickerOnPositiveButtonClickListener() {
      @Override
      public void onPositiveButtonClick(Object selection) {
        // The material date picker delivers the selection boxed as a Long.
        Long millis = (Long) selection;
        Intrinsics.checkExpressionValueIsNotNull(millis, "it");
        // Picker millis mark midnight UTC of the chosen day, so they are turned into a date in UTC
        // to keep the picked day.
        LocalDate selectedDate = Instant.ofEpochMilli(millis.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
        Intrinsics.checkExpressionValueIsNotNull(selectedDate, "Instant.ofEpochMilli(it)\u2026mDefault()).toLocalDate()");
        ((EditText) ProfileFragment.this.findCachedView(ResourceIds.user_info_birthday_edit_text)).setText(AppExtensionsKt.formatLocalDate(selectedDate));
        ProfileFragment.this.enableSaveButton();
      }
    };
    picker.addOnPositiveButtonClickListener(positiveListener);
    // The picker's own string form serves as a unique transaction tag.
    picker.show(getParentFragmentManager(), picker.toString());
  }

  @Override
  public void setHeaderAuthorized() {
    View profileAuthorizedRoot = findCachedView(ResourceIds.profile_authorized_root);
    Intrinsics.checkExpressionValueIsNotNull(profileAuthorizedRoot, "profile_authorized_root");
    AppExtensionsKt.show(profileAuthorizedRoot);
    View profileUnauthorizedRoot = findCachedView(ResourceIds.profile_unauthorized_root);
    Intrinsics.checkExpressionValueIsNotNull(profileUnauthorizedRoot, "profile_unauthorized_root");
    AppExtensionsKt.hide(profileUnauthorizedRoot);
  }

  /**
   * Switches between the overview and the user-info form. In edit mode it turns on the up arrow,
   * routes navigation clicks to exitEditMode, uses the details title, hides the info title,
   * show-all button and the three sections, and shows the form. Outside edit mode it does the
   * reverse.
   */
  public final void setEditMode(boolean isEditMode) {
    AppCompatActivity activity = (AppCompatActivity) p0();
    ActionBar supportActionBar;
    if (activity != null) {
      // The action-bar step is skipped when no host or action bar is available; the toolbar steps
      // below still run.
      supportActionBar = activity.getSupportActionBar();
    } else {
      supportActionBar = null;
    }
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(isEditMode);
    }
    Toolbar toolbar = getCustomToolbar();
    if (toolbar != null) {
      // Passing null outside edit mode removes the exit handler, so navigation clicks do nothing.
      toolbar.setNavigationOnClickListener(isEditMode ? new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          ProfileFragment.this.exitEditMode();
        }
      } : null);
    }
    Toolbar toolbar2 = getCustomToolbar();
    if (toolbar2 != null) {
      toolbar2.setTitle(e(isEditMode ? R.string.profile_details_screen_title
          : R.string.profile_screen_title));
    }
    k(!isEditMode);
    TextView profileTitle = (TextView) findCachedView(ResourceIds.profile_title_information);
    Intrinsics.checkExpressionValueIsNotNull(profileTitle, "profile_title_information");
    AppExtensionsKt.showIf(profileTitle, !isEditMode);
    AppCompatButton showAllDrugsButton = (AppCompatButton) findCachedView(ResourceIds.profile_show_all_drugs_btn);
    Intrinsics.checkExpressionValueIsNotNull(showAllDrugsButton, "profile_show_all_drugs_btn");
    boolean showAllDrugsVisible;
    // Outside edit mode the button follows the adapter's initialCount, for example 3 shows it and
    // 0 hides it. Reading the adapter here requires onViewCreated to have built it, which is why
    // setEditMode runs last there.
    if (!isEditMode) {
      DrugListAdapter drugListAdapter = this.drugsAdapter;
      if (drugListAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("drugsAdapter");
        throw null;
      }
      if (drugListAdapter.initialCount > 0) {
        showAllDrugsVisible = true;
      } else {
        showAllDrugsVisible = false;
      }
    } else {
      showAllDrugsVisible = false;
    }
    AppExtensionsKt.showIf(showAllDrugsButton, showAllDrugsVisible);
    View profileDrugsListRoot = findCachedView(ResourceIds.profile_drugs_list_root);
    Intrinsics.checkExpressionValueIsNotNull(profileDrugsListRoot, "profile_drugs_list_root");
    AppExtensionsKt.showIf(profileDrugsListRoot, !isEditMode);
    View medkitListRoot = findCachedView(ResourceIds.profile_medkits_list_root);
    Intrinsics.checkExpressionValueIsNotNull(medkitListRoot, "profile_medkits_list_root");
    AppExtensionsKt.showIf(medkitListRoot, !isEditMode);
    View articlesListRoot = findCachedView(ResourceIds.profile_articles_list_root);
    Intrinsics.checkExpressionValueIsNotNull(articlesListRoot, "profile_articles_list_root");
    AppExtensionsKt.showIf(articlesListRoot, !isEditMode);
    View userInfoRoot = findCachedView(ResourceIds.profile_user_info_root);
    Intrinsics.checkExpressionValueIsNotNull(userInfoRoot, "profile_user_info_root");
    AppExtensionsKt.showIf(userInfoRoot, isEditMode);
  }

  @Override
  public void disableSaveButton() {
    Button button = (MaterialButton) findCachedView(ResourceIds.user_info_save_btn);
    Intrinsics.checkExpressionValueIsNotNull(button, "user_info_save_btn");
    button.setEnabled(false);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    if (layoutInflater == null) {
      Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
      throw null;
    }
    k(true);
    isSignedIn = GoogleSignIn.getLastSignedInAccount(requireContext()) != null;
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
    Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026rofile, container, false)");
    return inflate;
  }

  @Override
  public void showErrorRemoveItemFavorites(int position) {
    Context requireContext = requireContext();
    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
    NestedScrollView scrollView = (NestedScrollView) findCachedView(ResourceIds.profile_root);
    Intrinsics.checkExpressionValueIsNotNull(scrollView, "profile_root");
    final class RetryAction extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        // Goes through the static accessor, so the retry throws if the adapter has gone.
        ProfileFragment.getDrugsAdapter(ProfileFragment.this).removeAt(position);
        return Unit.INSTANCE;
      }

      public RetryAction() {
        super(0);
      }
    }
    AppExtensionsKt.showSnackbarError(requireContext, scrollView, R.string.profile_error_title,
        R.string.profile_repeat_btn, new RetryAction());
  }


  /**
   * Throws if onViewCreated has not yet bound the drug add button.
   */
  public void setAddDrugVisible(boolean visible) {
    View view = this.addFavoriteDrugBtn;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("addFavoriteDrugBtn");
      throw null;
    }
    AppExtensionsKt.showIf(view, visible);
  }

  @Override
  public void setFavoriteArticles(List<ArticleModel> list) {
    if (list == null) {
      Intrinsics.checkParameterIsNotNull(list, "articles");
      throw null;
    }
    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
    for (ArticleModel articleModel : list) {
      arrayList.add(new ArticleItem(articleModel));
    }
    ThumbnailAdapter<ArticleModel> articlesAdapter = this.articlesAdapter;
    if (articlesAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("articlesAdapter");
      throw null;
    }
    articlesAdapter.setItems(arrayList);
    View view = this.addFavoriteArticleBtn;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("addFavoriteArticleBtn");
      throw null;
    }
    AppExtensionsKt.showIf(view, list.isEmpty());
  }

  @Override
  public void showItemMenuExit(boolean visible) {
    Toolbar toolbar = getCustomToolbar();
    if (toolbar != null) {
      Menu toolbarMenu = toolbar.getMenu();
      if (toolbarMenu != null) {
        MenuItem findItem = toolbarMenu.findItem(R.id.menu_exit);
        if (findItem != null) {
          findItem.setVisible(visible);
        }
      }
    }
  }

  /**
   * Looks in the map first, then in the current root view, and stores what it finds. With no root
   * view it returns null without caching, and callers that check for non-null then throw. A null
   * found for a missing id is stored, but get still returns null, so the next call searches again.
   */
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void setFavoriteMedkits(List<MedkitModel> list) {
    if (list == null) {
      Intrinsics.checkParameterIsNotNull(list, "medkits");
      throw null;
    }
    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
    for (MedkitModel medkitModel : list) {
      arrayList.add(new MedkitItem(medkitModel));
    }
    ThumbnailAdapter<MedkitModel> medkitsAdapter = this.medkitsAdapter;
    if (medkitsAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("medkitsAdapter");
      throw null;
    }
    medkitsAdapter.setItems(arrayList);
    View view = this.addFavoriteMedkitBtn;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("addFavoriteMedkitBtn");
      throw null;
    }
    AppExtensionsKt.showIf(view, list.isEmpty());
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      throw null;
    }
    super.onViewCreated(view, bundle);
    GoogleSignInPresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    boolean isSignedIn = this.isSignedIn;
    HomePresenter homePresenter = (HomePresenter) presenter;
    // Signed in: loadUserProfile runs before loadContent. Not signed in: showInitialState runs
    // instead.
    if (isSignedIn) {
      homePresenter.loadUserProfile();
      homePresenter.loadContent();
    } else {
      homePresenter.showInitialState();
    }
    GoogleSignInPresenter presenter2 = this.presenter;
    if (presenter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    AnalyticsUseCase analyticsUseCase = ((HomePresenter) presenter2).profileAnalyticsFacade.analyticsUseCase;
    AnalyticsEvent viewProfileEvent = AnalyticsEvent.VIEW_PROFILE;
    ((AnalyticsUseCaseImpl) analyticsUseCase).track(viewProfileEvent);
    GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
    GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(defaultOptions);
    // Asks for an ID token issued for the server client id string resource, and for the account
    // email.
    optionsBuilder.requestIdToken(e(R.string.google_signin_server_client_id));
    optionsBuilder.requestEmail();
    GoogleSignInOptions signInOptions = optionsBuilder.build();
    FragmentActivity requireActivity = requireActivity();
    GoogleSignInClient signInClient = GoogleSignIn.getClient(requireActivity, signInOptions);
    Intrinsics.checkExpressionValueIsNotNull(signInClient, "GoogleSignIn.getClient(requireActivity(), gso)");
    googleSignInClient = signInClient;
    ((ErrorView) findCachedView(ResourceIds.error_view)).setOnClickRetryAction(new ButtonClickAction(this));
    ((GoogleSignInButton) findCachedView(ResourceIds.profile_signin_button_auth)).setOnClickListener(new UserInfoClickListener(0, this));
    ((AppCompatButton) findCachedView(ResourceIds.profile_show_all_drugs_btn)).setOnClickListener(new UserInfoClickListener(1, this));
    ((TextView) findCachedView(ResourceIds.profile_user_info)).setOnClickListener(new UserInfoClickListener(2, this));
    ((EditText) findCachedView(ResourceIds.user_info_birthday_edit_text)).setOnClickListener(new UserInfoClickListener(3, this));
    ((MaterialButton) findCachedView(ResourceIds.user_info_logout_button)).setOnClickListener(new UserInfoClickListener(4, this));
    ((MaterialButton) findCachedView(ResourceIds.user_info_save_btn)).setOnClickListener(new UserInfoClickListener(5, this));

    // Every section is a copy of one header-and-list layout, so its image, title, add button and
    // list are found through that section's root.
    View drugsRoot = findCachedView(ResourceIds.profile_drugs_list_root);
    Intrinsics.checkExpressionValueIsNotNull(drugsRoot, "profile_drugs_list_root");
    ((ImageView) drugsRoot.findViewById(R.id.profile_header_image))
        .setImageResource(R.drawable.ic_preparations);
    View drugsTitle = drugsRoot.findViewById(R.id.profile_header_title);
    Intrinsics.checkExpressionValueIsNotNull(drugsTitle, "root.findViewById<TextVi\u2026.id.profile_header_title)");
    ((TextView) drugsTitle).setText(e(R.string.profile_preparations_title));
    View drugsAddButton = drugsRoot.findViewById(R.id.profile_add_btn);
    Intrinsics.checkExpressionValueIsNotNull(drugsAddButton, "root.findViewById(R.id.profile_add_btn)");
    this.addFavoriteDrugBtn = drugsAddButton;
    View addFavoriteDrugBtn = this.addFavoriteDrugBtn;
    if (addFavoriteDrugBtn == null) {
      Intrinsics.throwUninitializedPropertyAccessException("addFavoriteDrugBtn");
      throw null;
    }
    addFavoriteDrugBtn.setOnClickListener(new MyDrugsClickListener(this));
    DrugActionHandler drugActionHandler = new DrugActionHandler(this);
    // The drugs list differs from the other two in using DrugListAdapter, a vertical setup through
    // setAdapter, and a swipe helper.
    this.drugsAdapter = new DrugListAdapter(drugActionHandler, true);
    View drugsListView = drugsRoot.findViewById(R.id.profile_list_view);
    Intrinsics.checkExpressionValueIsNotNull(drugsListView, "root.findViewById(R.id.profile_list_view)");
    this.drugsRecyclerView = (RecyclerView) drugsListView;
    RecyclerView drugsRecyclerView = this.drugsRecyclerView;
    if (drugsRecyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("drugsRecyclerView");
      throw null;
    }
    DrugListAdapter drugListAdapter = this.drugsAdapter;
    if (drugListAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("drugsAdapter");
      throw null;
    }
    drugsRecyclerView.setAdapter(drugListAdapter);
    Context requireContext = requireContext();
    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
    // The swipe callback reports swiped rows to RemoveItemHandler. ItemTouchHelper then has to be
    // attached to the RecyclerView for swipes to register.
    RemoveItemHandler drugSwipeListener = new RemoveItemHandler(this);
    SwipeHelperCallback swipeCallback = new SwipeHelperCallback(requireContext, 0, 0, drugSwipeListener);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
    RecyclerView drugsRecyclerView2 = this.drugsRecyclerView;
    if (drugsRecyclerView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("drugsRecyclerView");
      throw null;
    }
    itemTouchHelper.attachToRecyclerView(drugsRecyclerView2);

    View medkitsRoot = findCachedView(ResourceIds.profile_medkits_list_root);
    Intrinsics.checkExpressionValueIsNotNull(medkitsRoot, "profile_medkits_list_root");
    ((ImageView) medkitsRoot.findViewById(R.id.profile_header_image))
        .setImageResource(R.drawable.ic_medkit);
    View medkitsTitle = medkitsRoot.findViewById(R.id.profile_header_title);
    Intrinsics.checkExpressionValueIsNotNull(medkitsTitle, "root.findViewById<TextVi\u2026.id.profile_header_title)");
    ((TextView) medkitsTitle).setText(e(R.string.profile_medkits_title));
    View medkitsAddButton = medkitsRoot.findViewById(R.id.profile_add_btn);
    Intrinsics.checkExpressionValueIsNotNull(medkitsAddButton, "root.findViewById(R.id.profile_add_btn)");
    this.addFavoriteMedkitBtn = medkitsAddButton;
    View addFavoriteMedkitBtn = this.addFavoriteMedkitBtn;
    if (addFavoriteMedkitBtn == null) {
      Intrinsics.throwUninitializedPropertyAccessException("addFavoriteMedkitBtn");
      throw null;
    }
    addFavoriteMedkitBtn.setOnClickListener(new MyKitsClickListener(this));
    MedkitActionHandler medkitActionHandler = new MedkitActionHandler(this);
    // The medkit and article adapters share the generic ThumbnailAdapter and differ only in their
    // click handler.
    this.medkitsAdapter = new ThumbnailAdapter<>(medkitActionHandler, false);
    View medkitsListView = medkitsRoot.findViewById(R.id.profile_list_view);
    Intrinsics.checkExpressionValueIsNotNull(medkitsListView, "root.findViewById(R.id.profile_list_view)");
    this.medkitsRecyclerView = (RecyclerView) medkitsListView;
    RecyclerView medkitsRecyclerView = this.medkitsRecyclerView;
    if (medkitsRecyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("medkitsRecyclerView");
      throw null;
    }
    ThumbnailAdapter<MedkitModel> medkitsAdapter = this.medkitsAdapter;
    if (medkitsAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("medkitsAdapter");
      throw null;
    }
    // Gives the medkit list a horizontal layout together with its adapter.
    AppExtensionsKt.initHorizontalList(medkitsRecyclerView, medkitsAdapter);

    View articlesRoot = findCachedView(ResourceIds.profile_articles_list_root);
    Intrinsics.checkExpressionValueIsNotNull(articlesRoot, "profile_articles_list_root");
    ((ImageView) articlesRoot.findViewById(R.id.profile_header_image))
        .setImageResource(R.drawable.ic_article);
    View articlesTitle = articlesRoot.findViewById(R.id.profile_header_title);
    Intrinsics.checkExpressionValueIsNotNull(articlesTitle, "root.findViewById<TextVi\u2026.id.profile_header_title)");
    ((TextView) articlesTitle).setText(e(R.string.profile_articles_title));
    View articlesAddButton = articlesRoot.findViewById(R.id.profile_add_btn);
    Intrinsics.checkExpressionValueIsNotNull(articlesAddButton, "root.findViewById(R.id.profile_add_btn)");
    this.addFavoriteArticleBtn = articlesAddButton;
    View addFavoriteArticleBtn = this.addFavoriteArticleBtn;
    if (addFavoriteArticleBtn == null) {
      Intrinsics.throwUninitializedPropertyAccessException("addFavoriteArticleBtn");
      throw null;
    }
    addFavoriteArticleBtn.setOnClickListener(new MyArticlesClickListener(this));
    ArticleItemClickListener articleItemClickListener = new ArticleItemClickListener(this);
    this.articlesAdapter = new ThumbnailAdapter<>(articleItemClickListener, false);
    View articlesListView = articlesRoot.findViewById(R.id.profile_list_view);
    Intrinsics.checkExpressionValueIsNotNull(articlesListView, "root.findViewById(R.id.profile_list_view)");
    this.articlesRecyclerView = (RecyclerView) articlesListView;
    RecyclerView articlesRecyclerView = this.articlesRecyclerView;
    if (articlesRecyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("articlesRecyclerView");
      throw null;
    }
    ThumbnailAdapter<ArticleModel> articlesAdapter = this.articlesAdapter;
    if (articlesAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("articlesAdapter");
      throw null;
    }
    // Articles get the same horizontal setup as medkits.
    AppExtensionsKt.initHorizontalList(articlesRecyclerView, articlesAdapter);
    // Runs only after all three adapters exist, since the non-edit branch reads
    // drugsAdapter.initialCount.
    setEditMode(isEditing);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    if (menu == null) {
      Intrinsics.checkParameterIsNotNull(menu, "menu");
      throw null;
    }
    if (menuInflater == null) {
      Intrinsics.checkParameterIsNotNull(menuInflater, "inflater");
      throw null;
    }
    menuInflater.inflate(R.menu.profile_menu, menu);
    MenuItem findItem = menu.findItem(R.id.menu_exit);
    if (findItem != null) {
      findItem.setVisible(isSignedIn);
    }
    MenuItem findItem2 = menu.findItem(R.id.menu_debug);
    if (findItem2 != null) {
      findItem2.setVisible(false);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem == null) {
      Intrinsics.checkParameterIsNotNull(menuItem, "item");
      throw null;
    }
    int itemId = menuItem.getItemId();
    if (itemId != R.id.menu_settings_notification) {
      if (itemId != R.id.menu_support) {
        switch (itemId) {
          case R.id.menu_about_application:
            {
              GoogleSignInPresenter presenter = this.presenter;
              if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
              }
              HomePresenter homePresenter = (HomePresenter) presenter;
              AnalyticsUseCase analyticsUseCase = homePresenter.profileAnalyticsFacade.analyticsUseCase;
              AnalyticsEvent aboutEvent = AnalyticsEvent.OPEN_ABOUT_APP;
              ((AnalyticsUseCaseImpl) analyticsUseCase).track(aboutEvent);
              homePresenter.getViewState().closeOptionsMenu();
              homePresenter.getViewState().openAboutScreen();
              break;
            }
          case R.id.menu_debug:
            AppExtensionsKt.getMainActivity(this).openDebugScreen();
            break;
          case R.id.menu_exit:
            showLogoutDialog();
            break;
          // The share-the-app sheet.
          case R.id.menu_share_app:
            new SharingFragment().show(U0(), "sharing");
            break;
          default:
            break;
        }
      } else {
        GoogleSignInPresenter presenter = this.presenter;
        if (presenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
        HomePresenter homePresenter = (HomePresenter) presenter;
        AnalyticsUseCase analyticsUseCase = homePresenter.supportAnalyticsFacade.analyticsUseCase;
        AnalyticsEvent contactEvent = AnalyticsEvent.CONTACT_WITH_US;
        AnalyticsUseCaseImpl analyticsUseCaseImpl = (AnalyticsUseCaseImpl) analyticsUseCase;
        analyticsUseCaseImpl.track(contactEvent, MapsKt.mapOf(analyticsUseCaseImpl.defaultParam()));
        homePresenter.getViewState().openSupportScreen();
      }
    } else {
      GoogleSignInPresenter presenter = this.presenter;
      if (presenter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
      HomePresenter homePresenter = (HomePresenter) presenter;
      FavoritesAnalytics profileAnalytics = homePresenter.profileAnalyticsFacade;
      AnalyticsUseCase analyticsUseCase = profileAnalytics.analyticsUseCase;
      AnalyticsEvent notificationSettingsEvent = AnalyticsEvent.OPEN_NOTIFICATION_SETTINGS;
      // The event carries two pairs: a fixed screen_button value naming this screen's extra
      // options, and the use case's default parameter.
      Map params = MapsKt.mapOf(new Pair[]{new Pair("screen_button", "account_screen_additional_options"),
          ((AnalyticsUseCaseImpl) profileAnalytics.analyticsUseCase).defaultParam()});
      ((AnalyticsUseCaseImpl) analyticsUseCase).track(notificationSettingsEvent, params);
      homePresenter.getViewState().closeOptionsMenu();
      homePresenter.getViewState().openNotificationSettingsScreen();
    }
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Only request code 1, the one startGoogleSignIn uses, is handled; other results are ignored
    // here.
    if (requestCode == 1) {
      // Builds the sign-in task from the returned intent; the presenter decides between success
      // and failure.
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
      GoogleSignInPresenter presenter = this.presenter;
      if (presenter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
      Intrinsics.checkExpressionValueIsNotNull(task, "task");
      presenter.onSignInResult(task);
    }
  }

  @Override
  public void openDrugScreen(DrugModel drugModel) {
    if (drugModel == null) {
      Intrinsics.checkParameterIsNotNull(drugModel, "item");
      throw null;
    }
    AppExtensionsKt.getMainActivity(this).openEditReminder(drugModel.getId(), drugModel.getName());
  }

  @Override
  public void showLoading(boolean loading) {
    getLoadingState().setLoading(loading);
  }

  @Override
  public void showGoogleSignInError(int statusCode) {
    String errorMessage = getString(R.string.signin_error_message, new Object[]{Integer.valueOf(statusCode)});
    Intrinsics.checkExpressionValueIsNotNull(errorMessage, "getString(R.string.signi\u2026rror_message, statusCode)");
    showError(errorMessage);
  }

  @Override
  public void setUserData(UserModel userModel) {
    if (userModel == null) {
      Intrinsics.checkParameterIsNotNull(userModel, "userModel");
      throw null;
    }
    TextView profileUserName = (TextView) findCachedView(ResourceIds.profile_user_name);
    Intrinsics.checkExpressionValueIsNotNull(profileUserName, "profile_user_name");
    profileUserName.setText(userModel.getFormattedName());
    ((EditText) findCachedView(ResourceIds.user_info_first_name_edit_text)).setText(userModel.getName());
    ((EditText) findCachedView(ResourceIds.user_info_surname_edit_text)).setText(userModel.getSurname());
    ImageView imageView = (ImageView) findCachedView(ResourceIds.profile_user_avatar_image);
    Intrinsics.checkExpressionValueIsNotNull(imageView, "profile_user_avatar_image");
    String avatar = userModel.getAvatar();
    // Lazily builds the shared circle-crop options
    // The avatar loads at immediate priority. R.drawable.ic_avatar_empty is used when there is no
    // avatar.
    BaseRequestOptions requestOptions = RequestOptions.circleCropTransform().priority(Priority.IMMEDIATE);
    Intrinsics.checkExpressionValueIsNotNull(requestOptions, "RequestOptions.circleCro\u2026ority(Priority.IMMEDIATE)");
    AppExtensionsKt.loadImage$default(imageView, avatar, R.drawable.ic_avatar_empty, (RequestOptions) requestOptions, null, 8);
    ((EditText) findCachedView(ResourceIds.user_info_email_edit_text)).setText(userModel.getEmail());
    ((EditText) findCachedView(ResourceIds.user_info_birthday_edit_text)).setText(userModel.getBirthday());
    GoogleSignInPresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    // The presenter's gender must already be set, or this throws before the spinner is touched.
    Gender selectedGender = ((HomePresenter) presenter).gender;
    if (selectedGender == null) {
      Intrinsics.throwUninitializedPropertyAccessException("selectedGender");
      throw null;
    }
    Spinner genderSpinner = (Spinner) findCachedView(ResourceIds.user_info_gender_spinner);
    Intrinsics.checkExpressionValueIsNotNull(genderSpinner, "user_info_gender_spinner");
    Context requireContext = requireContext();
    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
    Gender[] genders = Gender.values();
    genderSpinner.setAdapter(new ItemTitleAdapter(this, requireContext, R.layout.item_spinner_dropdown, genders));
    ((Spinner) findCachedView(ResourceIds.user_info_gender_spinner)).setSelection(Gender.FACTORY.toCode(selectedGender));
    Spinner spinner2 = (Spinner) findCachedView(ResourceIds.user_info_gender_spinner);
    Intrinsics.checkExpressionValueIsNotNull(spinner2, "user_info_gender_spinner");
    spinner2.setOnItemSelectedListener(new GenderSpinnerListener(this));
  }

  @Override
  public void onRemoveItemFavoritesError(DrugModel drugModel, int position) {
    if (drugModel == null) {
      Intrinsics.checkParameterIsNotNull(drugModel, "data");
      throw null;
    }
    setTitleVisible(false);
    setDrugsListVisible(true);
    setAddDrugVisible(false);
    setShowAllDrugsVisible(true);
    DrugListAdapter drugListAdapter = this.drugsAdapter;
    if (drugListAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("drugsAdapter");
      throw null;
    }
    // The drug is inserted into the adapter's list directly, so notifyDataSetChanged is needed to
    // redraw the rows.
    drugListAdapter.drugs.add(position, drugModel);
    drugListAdapter.notifyDataSetChanged();
  }

  @Override
  public void updateAlarms(List<IntakeModel> list) {
    if (list == null) {
      Intrinsics.checkParameterIsNotNull(list, "intakes");
      throw null;
    }
    AppExtensionsKt.getMainActivity(this).openIntakes(list);
  }

  @Override
  public void L0() {
    super.L0();
    clearViewCache();
  }


  /**
   * Does nothing if no lookup has created the map yet.
   */
  public void clearViewCache() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }


  /**
   * Reads the lazy field and property reference, but returns a fresh findCachedView result. Once
   * the cache is cleared, the toolbar is looked up again in the current view.
   */
  public Toolbar getCustomToolbar() {
    Lazy customToolbar = this.customToolbar;
    KProperty property = $$delegatedProperties[0];
    return (Toolbar) findCachedView(ResourceIds.profile_toolbar);
  }

  // The HomeView names the view state calls, for the helpers above that carry other names.
  @Override
  public void showFavoriteDrugsList(boolean isVisible) {
    setDrugsListVisible(isVisible);
  }

  @Override
  public void showButtonAllDrugs(boolean isVisible) {
    setShowAllDrugsVisible(isVisible);
  }

  @Override
  public void showInformation(boolean isVisible) {
    setTitleVisible(isVisible);
  }

  @Override
  public void showAddFavoriteDrugBtn(boolean isVisible) {
    setAddDrugVisible(isVisible);
  }

  @Override
  public void showProfileContent() {
    exitEditMode();
  }

  @Override
  public void setLoading(boolean enable) {
    showLoading(enable);
  }

  @Override
  public void showIntakes(List<IntakeModel> intakes) {
    updateAlarms(intakes);
  }

  @Override
  public void openSettingsScreen() {
    openNotificationSettingsScreen();
  }

  /**
   * After a logout the device gets an anonymous user again, with its reminders reloaded.
   */
  @Override
  public void registerUser() {
    AppExtensionsKt.getMainActivity(this).registerUserAndIntakes();
  }

  @Override
  public void clearFavorites() {
    setFavoriteDrugs(new ArrayList<DrugModel>());
    setFavoriteMedkits(new ArrayList<MedkitModel>());
    setFavoriteArticles(new ArrayList<ArticleModel>());
  }

  @Override
  public void showSignOutMessage() {
    Toast.makeText(requireContext(), R.string.profile_signed_out_message, Toast.LENGTH_SHORT).show();
  }

  // The base class drops cached views through initViews when the view is destroyed.
  @Override
  public void initViews() {
    clearViewCache();
  }

  // The profile has a toolbar of its own, which the base class makes the action bar.
  @Override
  public Toolbar getToolbar() {
    return getCustomToolbar();
  }

  /**
   * Navigation targets this fragment cannot open itself; the listener field must hold an
   * implementation.
   */
  public interface ProfileListener {
    void openNotificationSettings();

    void openAboutApp();
  }
}
