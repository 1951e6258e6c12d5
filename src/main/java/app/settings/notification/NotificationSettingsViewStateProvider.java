package app.settings.notification;

import v.b.a.m;

/**
 * Creates the view state that buffers commands for NotificationSettingsView.
 */
public class NotificationSettingsViewStateProvider extends m {

    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new NotificationSettingsViewState();
    }
}
