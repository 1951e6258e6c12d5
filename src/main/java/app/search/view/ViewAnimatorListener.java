/*
 * Bridges Animator events to a ViewCallback and two hooks that subclasses override. Start calls
 * the callback's onStarted, then onStart. End calls onEnd only when there is no callback or
 * intercept returns false. Cancel only informs the callback. Any callback must extend
 * DefaultViewCallback, because start and cancel cast it to that type.
 */
package app.search.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimatorListener extends AnimatorListenerAdapter {
    public ViewCallback callback;
    public View view;

    public ViewAnimatorListener(View view, ViewCallback viewCallback) {
        this.view = view;
        this.callback = viewCallback;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (callback != null) {
            ((DefaultViewCallback) callback).onCancelled(view);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (callback == null || !callback.intercept(view)) {
            onEnd(view);
        }
    }

    public void onEnd(View view) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (callback != null) {
            ((DefaultViewCallback) callback).onStarted(view);
        }
        onStart(view);
    }

    public void onStart(View view) {
    }
}
