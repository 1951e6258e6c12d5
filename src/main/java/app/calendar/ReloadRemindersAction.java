/*
 * Reloads both reminder sets, in this order: the selected date's list through loadReminders, then
 * the full reload that may reset alarms.
 */
package app.calendar;

import io.reactivex.functions.Action;

public final class ReloadRemindersAction implements Action {
    public final RemindersPresenterImpl presenter;

    public ReloadRemindersAction(RemindersPresenterImpl remindersPresenterImpl) {
        this.presenter = remindersPresenterImpl;
    }

    @Override
    public final void run() {
        this.presenter.loadReminders();
        this.presenter.reloadTodayReminders();
    }
}
