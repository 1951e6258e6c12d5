/*
 * Presenter for notification settings. On construction it reads both toggle states from the
 * reminder use case's preferences into the shared enum constants and keeps them as a two-item
 * list. When a row is switched, it stores the new state, sends an analytics click, and pushes that
 * same list back to the view through viewState.
 */
package app.settings.notification;

import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import java.util.List;

import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;
import app.analytics.usecase.changenotification.ChangeNotificationAnalytics;

public final class NotificationSettingsPresenterImpl extends NotificationSettingsPresenter {
    public final ChangeNotificationAnalytics analyticsFacade;
    public final ReminderUseCase reminderUseCase;
    /**
     * Holds the enum constants themselves, so changes made to them in onSettingSwitched show up
     * here and in the adapter.
     */
    public List<? extends NotificationSetting> settings;

    public NotificationSettingsPresenterImpl(ReminderUseCase reminderUseCase, ChangeNotificationAnalytics changeNotificationAnalytics) {
        super();
        this.reminderUseCase = reminderUseCase;
        this.analyticsFacade = changeNotificationAnalytics;
        NotificationSetting[] initialSettings = new NotificationSetting[2];
        NotificationSetting notificationSetting = NotificationSetting.ALL_NOTIFICATIONS;
        // A missing key reads as true, so both toggles start on until something is saved;
        // subtitleRes is then synced from enabled.
        notificationSetting.enabled = ((ReminderUseCaseImpl) this.reminderUseCase).sessionStorage.getPreferences().getBoolean("all_notification_checked", true);
        notificationSetting.subtitleRes = notificationSetting.getSubtitle();
        initialSettings[0] = notificationSetting;
        NotificationSetting notificationSetting2 = NotificationSetting.NIGHT_NOTIFICATIONS;
        notificationSetting2.enabled = ((ReminderUseCaseImpl) this.reminderUseCase).sessionStorage.getPreferences().getBoolean("night_notification_checked", true);
        notificationSetting2.subtitleRes = notificationSetting2.getSubtitle();
        initialSettings[1] = notificationSetting2;
        this.settings = CollectionsKt.listOf(initialSettings);
    }

    @Override
    public void onSettingSwitched(NotificationSetting notificationSetting) {
        // The new value is read from the argument's enabled flag, so the caller must already have
        // flipped it.
        switch (notificationSetting) {
            case ALL_NOTIFICATIONS: {
                boolean enabled = notificationSetting.enabled;
                SharedPreferences.Editor editor = ((ReminderUseCaseImpl) this.reminderUseCase).sessionStorage.getPreferences().edit();
                editor.putBoolean("all_notification_checked", enabled);
                // apply saves asynchronously, as SharedPreferences.Editor.apply does.
                editor.apply();
                this.analyticsFacade.trackChangeNotificationClick(enabled ? "turn_on_all_notifications" : "turn_off_all_notifications");
                // Example: turning ALL off saves false, clears night through the use case, and
                // sets both constants to disabled with the off subtitle. Turning ALL on only saves
                // true and leaves NIGHT as it was.
                if (!enabled) {
                    // Turning off all notifications also turns off the night ones.
                    ((ReminderUseCaseImpl) this.reminderUseCase).setNightNotificationChecked(enabled);
                    for (NotificationSetting notificationSetting2 : this.settings) {
                        notificationSetting2.enabled = false;
                        notificationSetting2.subtitleRes = notificationSetting2.getSubtitle();
                    }
                }
                break;
            }
            case NIGHT_NOTIFICATIONS: {
                boolean enabled2 = notificationSetting.enabled;
                ((ReminderUseCaseImpl) this.reminderUseCase).setNightNotificationChecked(enabled2);
                this.analyticsFacade.trackChangeNotificationClick(enabled2 ? "turn_on_night_notifications" : "turn_off_night_notifications");
                break;
            }
            // After any case, default included, the whole list is sent back to the view.
            default:
                break;
        }
        ((NotificationSettingsView) viewState).setSettings(this.settings);
    }
}
