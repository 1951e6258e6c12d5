package app.snooze;

import kotlin.jvm.functions.Function1;
import android.widget.RatingBar;

import u.b.k.j;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final j dialog;
    public final b onRate;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.dialog.dismiss();
        // The cast truncates, so 3.5 stars reports 3; fromUser is not checked.
        this.onRate.a(Integer.valueOf((int) rating));
    }

    public RatingBarChangeListener(j dialog, b onRate) {
        this.dialog = dialog;
        this.onRate = onRate;
    }
}
