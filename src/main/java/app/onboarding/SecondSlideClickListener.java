/*
 * Forwards a click on the second slide's action button to the fragment's listener as
 * onAddReminderClicked.
 */
package app.onboarding;

import android.view.View;

public final class SecondSlideClickListener implements View.OnClickListener {
    public final SecondSlideFragment fragment;

    public SecondSlideClickListener(SecondSlideFragment secondSlideFragment) {
        this.fragment = secondSlideFragment;
    }

    @Override
    public final void onClick(View view) {
        // Fetched on each click, so a listener set or replaced later is used; with none, the click
        // is ignored.
        SecondSlideFragment.Listener listener = this.fragment.listener;
        if (listener != null) {
            listener.onAddReminderClicked();
        }
    }
}
