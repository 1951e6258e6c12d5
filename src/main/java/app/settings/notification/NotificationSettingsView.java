/*
 * View contract for notification settings: open the system settings and show the toggle list, plus
 * the base error calls.
 */
package app.settings.notification;

import java.util.List;

import app.base.ui.BaseMvpView;

public interface NotificationSettingsView extends BaseMvpView {
    void openSystemNotificationsSettings();

    void setSettings(List<? extends NotificationSetting> list);
}
