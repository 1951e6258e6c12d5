/*
 * Animation that shrinks a view's layout height from a fixed starting value toward zero and then
 * hides the view.
 */
package app.snooze;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightCollapseAnimation extends Animation {
    public final View view;
    public final int height;

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        if (transformation == null) {
            Intrinsics.checkParameterIsNotNull(transformation, "t");
            throw null;
        }
        // On the final frame the view is set to GONE, and its layout height keeps the last value
        // computed on an earlier frame.
        if (f == 1.0f) {
            this.view.setVisibility(View.GONE);
            return;
        }
        // Remaining height is the start height minus the elapsed share: height 200 at f 0.25 gives
        // 200 - 50 = 150 px; requestLayout applies it.
        this.view.getLayoutParams().height = this.height - ((int) (((float) this.height) * f));
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public HeightCollapseAnimation(View view, int height) {
        this.view = view;
        this.height = height;
    }
}
