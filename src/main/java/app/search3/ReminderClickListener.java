/*
 * On a click, calls rebind() on the reminder view holder it was created with.
 */
package app.search3;

import android.view.View;

public final class ReminderClickListener implements View.OnClickListener {
    public final ReminderAdapter.ReminderViewHolder holder;

    public ReminderClickListener(ReminderAdapter.ReminderViewHolder reminderViewHolder) {
        holder = reminderViewHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.rebind();
    }
}
