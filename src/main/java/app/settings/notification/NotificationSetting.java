/*
 * The two notification toggles, each holding a title, a subtitle and an enabled flag that the
 * presenter rewrites at runtime. Since enum constants are single instances, every list holding
 * them sees the same values.
 */
package app.settings.notification;

import me.pills2.app.R;

public enum NotificationSetting {
    ALL_NOTIFICATIONS(R.string.settings_notification_all_title, R.string.settings_notification_subtitle_on, true),
    NIGHT_NOTIFICATIONS(R.string.settings_notification_night_title, R.string.settings_notification_subtitle_on, true);

    /**
     * Mutable field on a shared constant, so a change made in one place is visible everywhere.
     */
    public boolean enabled;
    public int subtitleRes;
    public int titleRes;

    NotificationSetting(int titleRes, int subtitleRes, boolean enabled) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.enabled = enabled;
    }

    /**
     * The subtitle depends on enabled alone; callers copy the result into subtitleRes after they
     * change enabled.
     */
    public final int getSubtitle() {
        return this.enabled ? R.string.settings_notification_subtitle_on : R.string.settings_notification_subtitle_off;
    }
}
