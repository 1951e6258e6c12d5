/*
 * Base ViewCallback whose start and cancel hooks do nothing and return false; ViewAnimatorListener
 * casts callbacks to this type.
 */
package app.search.view;

import android.view.View;

public abstract class DefaultViewCallback implements ViewCallback {
    public boolean onCancelled(View view) {
        return false;
    }

    public boolean onStarted(View view) {
        return false;
    }
}
