package ru.lorvatix.ui.update;

import android.view.View;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.base.ui.LoadingState;
import app.base.ui.LoadingStateActivity;
import app.di.component.AppComponent;
import app.ids.ResourceIds;
import app.update.view.UpdateBasePresenter;
import app.update.view.UpdateButtonClickHandler;
import app.update.view.UpdatePresenter;
import app.update.view.UpdateView;
import app.util.AppExtensionsKt;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.ui.onboarding.OnboardingActivity;
import ru.lorvatix.util.view.ErrorView;

/**
 * Launcher: checks the app version, then lets UpdatePresenter prepare the first-run content,
 * register the user and route to onboarding or to the main screen.
 */
public final class CheckUpdateActivity extends LoadingStateActivity implements UpdateView {
    /**
     * Set in onCreate before super.onCreate, so it is null only until then.
     */
    public UpdateBasePresenter presenter;

    /**
     * Same object as getPresenterChecked; both return the field without a check.
     */
    public final UpdateBasePresenter getPresenter() {
        return this.presenter;
    }

    /**
     * The presenter UpdatePresenterBinder hands to the view library: the one taken from the
     * component in onCreate.
     */
    public final UpdateBasePresenter getPresenterChecked() {
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate, so the binder finds it when the view library binds presenters.
        this.presenter = ((AppComponent.UpdateComponentImpl) ApptekaApplication.Companion.fromContext(this).getAppComponent().updateComponent()).presenterProvider.get();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_update);
        ErrorView errorView = (ErrorView) findViewById(ResourceIds.error_view);
        // A retry click releases the registration that waits on the presenter's retry subject.
        errorView.setOnClickRetryAction(new UpdateButtonClickHandler(this));
        View content = findViewById(ResourceIds.container);
        setLoadingState(new LoadingState(content, findViewById(ResourceIds.progress_loading_content), errorView));
        // A recreated activity keeps the presenter that already runs the chain.
        if (savedInstanceState == null) {
            ((UpdatePresenter) this.presenter).checkAppVersion(getVersionCode());
        }
    }

    /**
     * Read as an int; falls back to 0 when the own package info cannot be found, and the presenter
     * is then given 0.
     */
    public final int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
            AppExtensionsKt.logError(this, "Error while reading the app version code", exception);
            return 0;
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        getLoadingState().setContentShown(isLoading);
    }

    /**
     * A critical update: start-up stops here, and the only way on is the store page.
     */
    @Override
    public void checkForUpdates() {
        // Not cancelable: back and outside touches leave the dialog up, so the button is the only
        // way on.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.update_critical_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_critical_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        openGooglePlay();
                    }
                })
                .create();
        AppExtensionsKt.safeShow(dialog, this);
    }

    public final void openGooglePlay() {
        // Built from the running package name, so the link opens this build's own store listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            AppExtensionsKt.logError(this, "Error while redirecting to Google Play", exception);
        }
        // Finishes whether or not an app took the link, so the launcher never stays behind the
        // store page.
        finish();
    }

    @Override
    public void startOnboarding() {
        startActivity(new Intent(this, OnboardingActivity.class));
        // Finished so that back from onboarding does not return to the launcher.
        finish();
    }

    @Override
    public void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that back from the main screen does not return to the launcher.
        finish();
    }
}
