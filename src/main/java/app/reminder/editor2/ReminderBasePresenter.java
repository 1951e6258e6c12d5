/*
 * Abstract base that ties BaseMvpPresenter to ReminderView; ReminderPresenter extends it.
 */
package app.reminder.editor2;

import app.base.ui.BaseMvpPresenter;

public abstract class ReminderBasePresenter extends BaseMvpPresenter<ReminderView> {
}
