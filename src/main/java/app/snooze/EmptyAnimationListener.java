/*
 * Animation listener whose three callbacks do nothing except reject a null animation; it fills a
 * required listener slot when no reaction to start, repeat or end is needed.
 */
package app.snooze;

import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {
        // A null argument is rejected by the Kotlin parameter check, which throws, so the trailing
        // throw null is not reached.
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(animation, "animation");
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(animation, "animation");
            throw null;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(animation, "animation");
            throw null;
        }
    }
}
