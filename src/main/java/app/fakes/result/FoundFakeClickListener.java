/*
 * Click handler for the result button when a fake is found: it logs the open-fake-tab event
 * labelled "Fake_found", then runs the main activity's back navigation.
 */
package app.fakes.result;

import android.view.View;

import app.util.AppExtensionsKt;

import app.analytics.AnalyticsEvent;

public final class FoundFakeClickListener implements View.OnClickListener {
    public final FakeResultFragment fragment;

    public FoundFakeClickListener(FakeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AppExtensionsKt.getMainActivity(FoundFakeClickListener.this.fragment).trackEvent(AnalyticsEvent.OPEN_FAKE_TAB, "Fake_found");
        AppExtensionsKt.getMainActivity(FoundFakeClickListener.this.fragment).onBackPressed();
    }
}
