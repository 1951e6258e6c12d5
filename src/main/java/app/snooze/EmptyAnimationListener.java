package app.snooze;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == null) {
            a0.r.c.j.a("animation");
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animation == null) {
            a0.r.c.j.a("animation");
            throw null;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animation == null) {
            a0.r.c.j.a("animation");
            throw null;
        }
    }
}
