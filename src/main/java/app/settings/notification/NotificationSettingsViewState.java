/*
 * Moxy view state for NotificationSettingsView. Each call is wrapped in a command, passed to
 * mViewCommands.beforeApply, forwarded to each view in b unless c() returns true, then passed to
 * afterApply. setSettings uses AddToEndSingleStrategy, so only the latest list command is kept and
 * a view that attaches later gets one call. Opening system settings and both errors use
 * OneExecutionStateStrategy, so they run once and are not replayed, and reattaching does not
 * reopen system settings.
 */
package app.settings.notification;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.List;

public class NotificationSettingsViewState extends app.base.ui.BaseViewState<NotificationSettingsView> implements NotificationSettingsView {

    @Override
    public void openSystemNotificationsSettings() {
        OpenSystemSettingsCommand openSystemSettingsCommand = new OpenSystemSettingsCommand();
        ViewCommands<NotificationSettingsView> beforeCommands = this.mViewCommands;
        // Recording happens before the c() check, so the strategy sees the command even when no
        // view receives it.
        beforeCommands.beforeApply(openSystemSettingsCommand);
        // When c() returns true, neither the views nor afterApply are reached.
        if (!c()) {
            for (NotificationSettingsView notificationSettingsView : this.b) {
                notificationSettingsView.openSystemNotificationsSettings();
            }
            ViewCommands<NotificationSettingsView> afterCommands = this.mViewCommands;
            afterCommands.afterApply(openSystemSettingsCommand);
        }
    }

    @Override
    public void showRequestError() {
        NotificationUndefinedErrorCommand notificationUndefinedErrorCommand = new NotificationUndefinedErrorCommand();
        ViewCommands<NotificationSettingsView> beforeCommands = this.mViewCommands;
        beforeCommands.beforeApply(notificationUndefinedErrorCommand);
        if (!c()) {
            for (NotificationSettingsView notificationSettingsView : this.b) {
                notificationSettingsView.showRequestError();
            }
            ViewCommands<NotificationSettingsView> afterCommands = this.mViewCommands;
            afterCommands.afterApply(notificationUndefinedErrorCommand);
        }
    }

    @Override
    public void showNoConnectionError() {
        NotificationNoInternetErrorCommand notificationNoInternetErrorCommand = new NotificationNoInternetErrorCommand();
        ViewCommands<NotificationSettingsView> beforeCommands = this.mViewCommands;
        beforeCommands.beforeApply(notificationNoInternetErrorCommand);
        if (!c()) {
            for (NotificationSettingsView notificationSettingsView : this.b) {
                notificationSettingsView.showNoConnectionError();
            }
            ViewCommands<NotificationSettingsView> afterCommands = this.mViewCommands;
            afterCommands.afterApply(notificationNoInternetErrorCommand);
        }
    }

    @Override
    public void setSettings(List<? extends NotificationSetting> settings) {
        SetSettingsCommand setSettingsCommand = new SetSettingsCommand(settings);
        ViewCommands<NotificationSettingsView> beforeCommands = this.mViewCommands;
        // Under AddToEndSingleStrategy this command replaces any earlier setSettings command with
        // the same tag.
        beforeCommands.beforeApply(setSettingsCommand);
        if (!c()) {
            for (NotificationSettingsView notificationSettingsView : this.b) {
                notificationSettingsView.setSettings(settings);
            }
            ViewCommands<NotificationSettingsView> afterCommands = this.mViewCommands;
            afterCommands.afterApply(setSettingsCommand);
        }
    }

    public class NotificationNoInternetErrorCommand extends ViewCommand {
        public NotificationNoInternetErrorCommand() {
            super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((NotificationSettingsView) view).showNoConnectionError();
        }
    }

    public class NotificationUndefinedErrorCommand extends ViewCommand {
        public NotificationUndefinedErrorCommand() {
            super("showErrorUndefined", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((NotificationSettingsView) view).showRequestError();
        }
    }

    public class OpenSystemSettingsCommand extends ViewCommand {
        public OpenSystemSettingsCommand() {
            super("openSystemNotificationsSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((NotificationSettingsView) view).openSystemNotificationsSettings();
        }
    }

    public class SetSettingsCommand extends ViewCommand {
        /**
         * Holds the presenter's list of shared enum constants, so a replay shows their values at
         * replay time rather than at the time of the call.
         */
        public final List<? extends NotificationSetting> settings;

        public SetSettingsCommand(List<? extends NotificationSetting> settings) {
            super("setSettings", AddToEndSingleStrategy.class);
            this.settings = settings;
        }

        @Override
        public void apply(MvpView view) {
            ((NotificationSettingsView) view).setSettings(settings);
        }
    }

}
