/*
 * Sets the view to GONE when its animation ends, unless the callback's intercept returns true.
 */
package app.search.view;

import android.view.View;

public final class HideAnimatorListener extends ViewAnimatorListener {
    public HideAnimatorListener(View view, ViewCallback viewCallback) {
        super(view, viewCallback);
    }

    @Override
    public void onEnd(View view) {
        view.setVisibility(View.GONE);
    }
}
