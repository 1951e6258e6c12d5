/*
 * Runs a two-page onboarding intro on the material-intro IntroActivity and then hands off to
 * MainActivity. onCreate takes the presenter from the onboarding subcomponent, hides the library's
 * skip, back and next controls, adds two fragment slides and installs PageSwipeFilter. Pages then
 * change only through swipes within its limits or through the slides' own buttons. The slide
 * fragments report clicks through listener fields set in onAttachFragment; each click records an
 * analytics event via the presenter, then either advances or starts MainActivity with reminder
 * flags and finishes. The error callbacks show a simple OK dialog.
 */
package ru.lorvatix.ui.onboarding;

import androidx.appcompat.app.AlertDialog;

import com.heinrichreimersoftware.materialintro.slide.FragmentSlide;

import com.heinrichreimersoftware.materialintro.app.SlideFragment;

import com.heinrichreimersoftware.materialintro.app.IntroActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.di.component.AppComponent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.onboarding.BaseOnboardingPresenter;
import app.onboarding.FirstSlideFragment;
import app.onboarding.OnboardingAnalyticsPresenter;
import app.onboarding.OnboardingView;
import app.onboarding.SecondSlideFragment;

import kotlin.jvm.internal.Intrinsics;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.ui.main.MainActivity;

import app.util.AppExtensionsKt;

public final class OnboardingActivity extends IntroActivity implements OnboardingView, FirstSlideFragment.Listener, SecondSlideFragment.Listener {
    /**
     * Index of the selected page, updated by the page change listener added in onCreate.
     */
    public int currentPage;
    /**
     * Set at the start of onCreate; getPresenter and the click handlers throw if it is read before
     * then.
     */
    public BaseOnboardingPresenter presenter;

    public final BaseOnboardingPresenter getPresenter() {
        BaseOnboardingPresenter baseOnboardingPresenter = this.presenter;
        if (baseOnboardingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return baseOnboardingPresenter;
    }

    /**
     * The two flags go to MainActivity as extra_create_new_reminder and
     * extra_create_water_reminder, and finish removes onboarding from the back stack.
     */
    public final void openMainActivity(boolean z2, boolean z3) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("extra_create_new_reminder", z2);
        intent.putExtra("extra_create_water_reminder", z3);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            throw null;
        }
        // Runs for each attached fragment, including ones the system restores, so a recreated
        // slide gets its listener again; other fragment types are ignored.
        if (fragment instanceof FirstSlideFragment) {
            ((FirstSlideFragment) fragment).listener = this;
        } else if (fragment instanceof SecondSlideFragment) {
            ((SecondSlideFragment) fragment).listener = this;
        }
    }

    @Override
    public void onCloseClicked() {
        BaseOnboardingPresenter baseOnboardingPresenter = this.presenter;
        if (baseOnboardingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        AnalyticsUseCase analyticsUseCase = ((OnboardingAnalyticsPresenter) baseOnboardingPresenter).analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.ONBOARDING_ACTION_V4_CLOSE;
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackSimpleEvent(event);
        // Closing asks MainActivity for the water reminder but not a new reminder.
        openMainActivity(false, true);
    }

    @Override
    public void onNextClicked() {
        BaseOnboardingPresenter baseOnboardingPresenter = this.presenter;
        if (baseOnboardingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        AnalyticsUseCase analyticsUseCase = ((OnboardingAnalyticsPresenter) baseOnboardingPresenter).analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.ONBOARDING_ACTION_V4_NEXT;
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackSimpleEvent(event);
        // Moves to the next slide after the event is recorded.
        nextSlide();
    }

    @Override
    public void onAddReminderClicked() {
        BaseOnboardingPresenter baseOnboardingPresenter = this.presenter;
        if (baseOnboardingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        AnalyticsUseCase analyticsUseCase = ((OnboardingAnalyticsPresenter) baseOnboardingPresenter).analyticsUseCase;
        AnalyticsEvent event = AnalyticsEvent.ONBOARDING_ACTION_V4_ADD_REMINDER;
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackSimpleEvent(event);
        // Same effect as openMainActivity(true, true): both reminder flags are set, then
        // onboarding finishes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("extra_create_new_reminder", true);
        intent.putExtra("extra_create_water_reminder", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.presenter = ((AppComponent.OnboardingSubcomponentImpl) ((AppComponent) ApptekaApplication.Companion.from(this).getAppComponent()).onboardingSubcomponent()).presenterProvider.get();
        setFullscreen(true);
        super.onCreate(savedInstanceState);
        TextView skipView = getSkipView();
        Intrinsics.checkExpressionValueIsNotNull(skipView, "skipView");
        AppExtensionsKt.hide(skipView);
        setButtonBackVisible(false);
        setButtonNextVisible(false);
        // Pages are added in order, so FirstSlideFragment is position 0 and SecondSlideFragment
        // position 1, the positions PageSwipeFilter checks.
        addFragmentPage(FirstSlideFragment.Companion.newInstance());
        addFragmentPage(SecondSlideFragment.Companion.newInstance());
        setNavigationPolicy(new PageSwipeFilter());
        // Only onPageSelected does anything here, and it keeps currentPage in step with the pager.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                OnboardingActivity.this.currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }
        });
    }

    public final void addFragmentPage(SlideFragment fragment) {
        // Every slide wraps its fragment with primary_gray_light as background and primary_green
        // as dark background.
        FragmentSlide.Builder pageBuilder = new FragmentSlide.Builder();
        pageBuilder.background(R.color.primary_gray_light);
        pageBuilder.backgroundDark(R.color.primary_green);
        pageBuilder.fragment(fragment);
        addSlide(pageBuilder.build());
    }

    @Override
    public void showNoConnectionError() {
        // Both canned errors load a string resource and reuse showError.
        String string = getString(R.string.no_connection_desc);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.no_connection_desc)");
        showError(string);
    }

    @Override
    public void showRequestError() {
        String string = getString(R.string.request_error_desc);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.request_error_desc)");
        showError(string);
    }

    @Override
    public void showError(String str) {
        // A null message fails the Kotlin null check before any dialog is built.
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "message");
            throw null;
        }
        // Cancelable and with no click listener, so OK only dismisses the dialog.
        showDialog(str, true, null);
    }

    /**
     * Builds an AlertDialog with a single OK button and shows it through AppExtensionsKt.safeShow
     * with this activity.
     */
    public final void showDialog(String message, boolean cancelable, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(R.string.common_ok, listener);
        AlertDialog dialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this\u2026tener)\n        }.create()");
        AppExtensionsKt.safeShow(dialog, this);
    }
}
