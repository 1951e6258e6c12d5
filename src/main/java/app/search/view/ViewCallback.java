/*
 * Lets a callback veto an animator listener's end action: when intercept returns true, onEnd is
 * skipped.
 */
package app.search.view;

import android.view.View;

public interface ViewCallback {

    boolean intercept(View view);
}
