/*
 * Click handler for the result button when no fake is found: it opens the main activity's reminder
 * editor with the "Fake_screen" source.
 */
package app.fakes.result;

import android.view.View;

import app.util.AppExtensionsKt;

public final class AddNotificationClickListener implements View.OnClickListener {
    public final FakeResultFragment fragment;

    public AddNotificationClickListener(FakeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AppExtensionsKt.getMainActivity(this.fragment).openReminderEditorFor("Fake_screen");
    }
}
