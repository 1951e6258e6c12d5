/*
 * Click handler for the home screen's add button: each tap gets the main activity hosting the
 * given fragment and opens the add-reminder flow with the "Main_screen_add" source label.
 */
package app.main;

import android.view.View;

import app.util.AppExtensionsKt;

import ru.lorvatix.ui.main.MainActivity;

public final class AddButtonClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public AddButtonClickListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = AppExtensionsKt.getMainActivity(fragment);
        activity.openAddReminder("Main_screen_add");
    }
}
