/*
 * Animation that grows a view's layout height from zero toward a fixed target and ends at
 * wrap-content, so the view can size itself.
 */
package app.snooze;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightExpandAnimation extends Animation {
    public final View view;
    public final int height;

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        if (transformation == null) {
            Intrinsics.checkParameterIsNotNull(transformation, "t");
            throw null;
        }
        // Height follows the elapsed fraction, so target 200 at f 0.5 gives 100; at f 1 it becomes
        // -2, WRAP_CONTENT, so the final size can differ from the target.
        this.view.getLayoutParams().height = f == 1.0f ? -2 : (int) (((float) this.height) * f);
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public HeightExpandAnimation(View view, int height) {
        this.view = view;
        this.height = height;
    }
}
