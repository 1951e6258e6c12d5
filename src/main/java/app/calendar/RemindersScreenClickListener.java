/*
 * Handles a click on the reminders screen entry by sending "Reminders_screen" to the fragment's
 * ReminderCallback; when no callback is set, the click does nothing.
 */
package app.calendar;

import android.view.View;

public final class RemindersScreenClickListener implements View.OnClickListener {
    public final CalendarScreenHolder holder;

    public RemindersScreenClickListener(CalendarScreenHolder calendarScreenHolder) {
        this.holder = calendarScreenHolder;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment.ReminderCallback reminderCallback = this.holder.fragment.listener;
        if (reminderCallback != null) {
            reminderCallback.onMessage("Reminders_screen");
        }
    }
}
