/*
 * Makes the view VISIBLE as its animation starts, after the callback's onStarted, so it shows for
 * the whole animation.
 */
package app.search.view;

import android.view.View;

public final class ShowAnimatorListener extends ViewAnimatorListener {
    public ShowAnimatorListener(View view, ViewCallback viewCallback) {
        super(view, viewCallback);
    }

    @Override
    public void onStart(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
