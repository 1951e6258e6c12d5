/*
 * Recolours a Material switch: it builds one colour list for the thumb and one for the track, each
 * keyed on checked state. applyTint turns off the switch's Material theme colours before
 * installing both lists, so the theme colours do not replace them.
 */
package app.ui.paging;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import com.google.android.material.switchmaterial.SwitchMaterial;
import me.pills2.app.R;

public final class SwipeHelperBinder {
    public static final SwipeHelperBinder INSTANCE = new SwipeHelperBinder();
    /**
     * ColorStateList uses the first row whose states all match, and a negative attribute means
     * that state must be absent; the four rows cover every enabled and checked combination, and
     * each colour array below is read by the same index.
     */
    public static final int[][] TINT_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public final ColorStateList buildThumbTintList(Context context) {
        int color = app.util.AppExtensionsKt.color(context, R.color.textview_default_text);
        int color2 = app.util.AppExtensionsKt.color(context, R.color.primary_green);
        // Checked rows get primary_green and unchecked rows the default text colour, so being
        // enabled or disabled does not change the thumb.
        return new ColorStateList(TINT_STATES, new int[]{color2, color, color2, color});
    }

    public final ColorStateList buildTrackTintList(Context context) {
        int color = app.util.AppExtensionsKt.color(context, R.color.switch_track_deactivated);
        int color2 = app.util.AppExtensionsKt.color(context, R.color.switch_track_activated);
        // The track follows the same layout: the activated colour when checked, the deactivated
        // one otherwise.
        return new ColorStateList(TINT_STATES, new int[]{color2, color, color2, color});
    }

    public final void applyTint(SwitchMaterial switchMaterial) {
        if (switchMaterial == null) {
            Intrinsics.checkParameterIsNotNull(switchMaterial, "switch");
            throw null;
        }
        switchMaterial.setUseMaterialThemeColors(false);
        SwipeHelperBinder thumbBinder = INSTANCE;
        Context context = switchMaterial.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "switch.context");
        switchMaterial.setThumbTintList(thumbBinder.buildThumbTintList(context));
        SwipeHelperBinder trackBinder = INSTANCE;
        Context context2 = switchMaterial.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "switch.context");
        switchMaterial.setTrackTintList(trackBinder.buildTrackTintList(context2));
    }
}
