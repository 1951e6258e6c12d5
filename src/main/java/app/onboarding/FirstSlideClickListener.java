/*
 * Forwards a click on the first slide's action button to the fragment's listener as onNextClicked.
 */
package app.onboarding;

import android.view.View;

public final class FirstSlideClickListener implements View.OnClickListener {
    public final FirstSlideFragment fragment;

    public FirstSlideClickListener(FirstSlideFragment firstSlideFragment) {
        this.fragment = firstSlideFragment;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after the view was built still gets the call; with
        // none, the click is dropped.
        FirstSlideFragment.Listener listener = this.fragment.listener;
        if (listener != null) {
            listener.onNextClicked();
        }
    }
}
