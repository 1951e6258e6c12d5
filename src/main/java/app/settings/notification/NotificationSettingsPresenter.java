/*
 * Abstract notification-settings presenter for NotificationSettingsView that must handle a
 * switched setting.
 */
package app.settings.notification;

import app.base.ui.BaseMvpPresenter;

public abstract class NotificationSettingsPresenter extends BaseMvpPresenter<NotificationSettingsView> {
    public abstract void onSettingSwitched(NotificationSetting notificationSetting);
}
