package app.settings.notification;

import java.util.List;

/**
 * Proxy view: commands are recorded first, then sent to the attached views unless c() holds them
 * back.
 */
public class NotificationSettingsViewState extends v.b.a.o.a_2<NotificationSettingsView> implements NotificationSettingsView {
    @Override
    public void openSystemNotificationsSettings() {
        // Strategy c is also used by the error commands; setSettings uses strategy a_2 instead.
        OpenSystemSettingsCommand openSystemSettingsCommand = new OpenSystemSettingsCommand();
        v.b.a.o.c<NotificationSettingsView> beforeCommands = this.a;
        beforeCommands.a(openSystemSettingsCommand).a(beforeCommands.a, openSystemSettingsCommand);
        if (!c()) {
            for (NotificationSettingsView notificationSettingsView : this.b) {
                notificationSettingsView.openSystemNotificationsSettings();
            }
            v.b.a.o.c<NotificationSettingsView> afterCommands = this.a;
            afterCommands.a(openSystemSettingsCommand).b(afterCommands.a, openSystemSettingsCommand);
        }
    }

    @Override
    public void showRequestError() {
        NotificationUndefinedErrorCommand notificationUndefinedErrorCommand = new NotificationUndefinedErrorCommand();
        v.b.a.o.c<NotificationSettingsView> beforeCommands = this.a;
        beforeCommands.a(notificationUndefinedErrorCommand).a(beforeCommands.a, notificationUndefinedErrorCommand);
        if (!c()) {
            for (NotificationSettingsView notificationSettingsView : this.b) {
                notificationSettingsView.showRequestError();
            }
            v.b.a.o.c<NotificationSettingsView> afterCommands = this.a;
            afterCommands.a(notificationUndefinedErrorCommand).b(afterCommands.a, notificationUndefinedErrorCommand);
        }
    }

    @Override
    public void showNoConnectionError() {
        NotificationNoInternetErrorCommand notificationNoInternetErrorCommand = new NotificationNoInternetErrorCommand();
        v.b.a.o.c<NotificationSettingsView> beforeCommands = this.a;
        beforeCommands.a(notificationNoInternetErrorCommand).a(beforeCommands.a, notificationNoInternetErrorCommand);
        if (!c()) {
            for (NotificationSettingsView notificationSettingsView : this.b) {
                notificationSettingsView.showNoConnectionError();
            }
            v.b.a.o.c<NotificationSettingsView> afterCommands = this.a;
            afterCommands.a(notificationNoInternetErrorCommand).b(afterCommands.a, notificationNoInternetErrorCommand);
        }
    }

    @Override
    public void setSettings(List<? extends NotificationSetting> settings) {
        // Holds the list reference, so later in-place changes to the enum entries show up when it
        // is replayed.
        SetSettingsCommand setSettingsCommand = new SetSettingsCommand(settings);
        v.b.a.o.c<NotificationSettingsView> beforeCommands = this.a;
        beforeCommands.a(setSettingsCommand).a(beforeCommands.a, setSettingsCommand);
        // When c() is true, the command is only queued and reaches views when they attach.
        if (!c()) {
            for (NotificationSettingsView notificationSettingsView : this.b) {
                notificationSettingsView.setSettings(settings);
            }
            // Marks the command applied after delivery so the strategy can update its queue.
            v.b.a.o.c<NotificationSettingsView> afterCommands = this.a;
            afterCommands.a(setSettingsCommand).b(afterCommands.a, setSettingsCommand);
        }
    }

    public class NotificationNoInternetErrorCommand extends v.b.a.o.b {
        public NotificationNoInternetErrorCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((NotificationSettingsView) view).showNoConnectionError();
        }
    }

    public class NotificationUndefinedErrorCommand extends v.b.a.o.b {
        public NotificationUndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((NotificationSettingsView) view).showRequestError();
        }
    }

    public class OpenSystemSettingsCommand extends v.b.a.o.b {
        public OpenSystemSettingsCommand() {
            super("openSystemNotificationsSettings", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((NotificationSettingsView) view).openSystemNotificationsSettings();
        }
    }

    public class SetSettingsCommand extends v.b.a.o.b {
        public final List<? extends NotificationSetting> settings;

        public SetSettingsCommand(List<? extends NotificationSetting> settings) {
            // Uses strategy a_2, unlike the others, which use c.
            super("setSettings", v.b.a.o.d.a_2.class);
            this.settings = settings;
        }

        @Override
        public void a(v.b.a.i view) {
            ((NotificationSettingsView) view).setSettings(settings);
        }
    }
}
