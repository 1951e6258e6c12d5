/*
 * Closes a dialog as soon as its rating bar changes and reports the new rating, cut to a whole
 * number, to a callback.
 */
package app.snooze;

import kotlin.jvm.functions.Function1;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AlertDialog dialog;
    public final Function1 onRate;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.dialog.dismiss();
        // The float rating is truncated, not rounded, so 3.5 stars gives 3; fromUser is not
        // checked, so every change reaches the callback.
        this.onRate.invoke(Integer.valueOf((int) rating));
    }

    public RatingBarChangeListener(AlertDialog dialog, Function1 onRate) {
        this.dialog = dialog;
        this.onRate = onRate;
    }
}
