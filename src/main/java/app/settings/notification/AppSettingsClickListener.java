/*
 * Click handler for the notification screen's app-settings link. It sends an
 * open_system_notifications analytics click, then calls openSystemNotificationsSettings on the
 * presenter's view state. That call reaches the fragment, which hands it to its listener.
 */
package app.settings.notification;

import android.view.View;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final NotificationSettingsFragment this$0;

    public AppSettingsClickListener(NotificationSettingsFragment notificationSettingsFragment) {
        this.this$0 = notificationSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationSettingsPresenter notificationSettingsPresenter = this.this$0.presenter;
        // The presenter must be NotificationSettingsPresenterImpl, or the cast throws
        // ClassCastException.
        NotificationSettingsPresenterImpl presenterImpl = (NotificationSettingsPresenterImpl) notificationSettingsPresenter;
        presenterImpl.analyticsFacade.trackChangeNotificationClick("open_system_notifications");
        ((NotificationSettingsView) presenterImpl.viewState).openSystemNotificationsSettings();
    }
}
