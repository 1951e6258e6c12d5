/*
 * Stands between the presenter and any attached reminders screens. Each view call becomes a
 * command that is queued and, when views are attached, applied to each of them, so a view that
 * attaches later can replay what it missed. Display, loading, alarm, menu and settings commands
 * use AddToEndSingleStrategy, which keeps only the newest command per tag. The three error
 * commands use OneExecutionStateStrategy, so each runs once.
 */
package app.calendar;

import app.intake.IntakeModel;
import java.util.List;
import java.util.Set;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import org.threeten.bp.LocalDate;

public class RemindersViewState extends MvpViewState<RemindersView> implements RemindersView {
    // moxy-x names the recorded commands and the attached views mViewCommands / mViews.
    private final ViewCommands<RemindersView> viewCommands = mViewCommands;
    private final Set<RemindersView> views = mViews;

    /**
     * Carries the flag so a reattached view is put back into the last loading state.
     */
    public class ShowLoadingCommand extends ViewCommand<RemindersView> {
        public final boolean show;

        public ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RemindersView view) {
            view.showLoading(this.show);
        }
    }

    /**
     * Tagged "showErrorNoInternetConnection"; issued while no view is attached, it waits and runs
     * once when one attaches, then is removed.
     */
    public class ShowNoConnectionErrorCommand extends ViewCommand<RemindersView> {
        public ShowNoConnectionErrorCommand() {
            super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RemindersView view) {
            view.showNoConnectionError();
        }
    }

    /**
     * Kept in the queue after it runs, so a view attaching later also closes its options menu.
     */
    public class CloseOptionsMenuCommand extends ViewCommand<RemindersView> {
        public CloseOptionsMenuCommand() {
            super("closeOptionsMenu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RemindersView view) {
            view.closeOptionsMenu();
        }
    }

    /**
     * Its tag differs from the method name; like closeOptionsMenu it stays queued and replays on
     * reattach.
     */
    public class OpenNotificationSettingsCommand extends ViewCommand<RemindersView> {
        public OpenNotificationSettingsCommand() {
            super("openNotificationSettingsScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RemindersView view) {
            view.openNotificationSettings();
        }
    }

    /**
     * Stores the list reference as passed, so a replay hands the view the same list object.
     */
    public class UpdateAlarmsCommand extends ViewCommand<RemindersView> {
        public final List<IntakeModel> intakes;

        public UpdateAlarmsCommand(List<IntakeModel> intakes) {
            super("updateAlarms", AddToEndSingleStrategy.class);
            this.intakes = intakes;
        }

        @Override
        public void apply(RemindersView view) {
            view.updateAlarms(this.intakes);
        }
    }

    /**
     * Replaces any earlier displayReminders command, so a reattached view gets only the latest
     * day's intakes.
     */
    public class DisplayRemindersCommand extends ViewCommand<RemindersView> {
        public final List<IntakeModel> intakes;

        public DisplayRemindersCommand(List<IntakeModel> intakes) {
            super("displayReminders", AddToEndSingleStrategy.class);
            this.intakes = intakes;
        }

        @Override
        public void apply(RemindersView view) {
            view.displayReminders(this.intakes);
        }
    }

    /**
     * Date and list replay together; the date is null when the upcoming list was empty.
     */
    public class DisplayUpcomingRemindersCommand extends ViewCommand<RemindersView> {
        public final LocalDate date;
        public final List<IntakeModel> intakes;

        public DisplayUpcomingRemindersCommand(LocalDate date, List<IntakeModel> intakes) {
            super("displayUpcomingReminders", AddToEndSingleStrategy.class);
            this.date = date;
            this.intakes = intakes;
        }

        @Override
        public void apply(RemindersView view) {
            view.displayUpcomingReminders(this.date, this.intakes);
        }
    }

    /**
     * Tagged "showErrorUndefined"; runs once, like the connection error.
     */
    public class ShowRequestErrorCommand extends ViewCommand<RemindersView> {
        public ShowRequestErrorCommand() {
            super("showErrorUndefined", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RemindersView view) {
            view.showRequestError();
        }
    }

    /**
     * Every view method follows one order: beforeApply queues the command according to its
     * strategy; with no view attached it returns and the command waits in the queue; otherwise
     * each attached view runs the call, and afterApply lets the strategy drop commands that must
     * not replay.
     */
    @Override
    public void closeOptionsMenu() {
        CloseOptionsMenuCommand command = new CloseOptionsMenuCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : this.views) {
            view.closeOptionsMenu();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void displayReminders(List<IntakeModel> list) {
        DisplayRemindersCommand command = new DisplayRemindersCommand(list);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : this.views) {
            view.displayReminders(list);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void displayUpcomingReminders(LocalDate date, List<IntakeModel> list) {
        DisplayUpcomingRemindersCommand command = new DisplayUpcomingRemindersCommand(date, list);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : this.views) {
            view.displayUpcomingReminders(date, list);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void openNotificationSettings() {
        OpenNotificationSettingsCommand command = new OpenNotificationSettingsCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : this.views) {
            view.openNotificationSettings();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : this.views) {
            view.showLoading(show);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showNoConnectionError() {
        ShowNoConnectionErrorCommand command = new ShowNoConnectionErrorCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : this.views) {
            view.showNoConnectionError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showRequestError() {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : this.views) {
            view.showRequestError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void updateAlarms(List<IntakeModel> list) {
        UpdateAlarmsCommand command = new UpdateAlarmsCommand(list);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : this.views) {
            view.updateAlarms(list);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses mViewCommands and mViews directly, the same objects held in viewCommands and views.
     */
    @Override
    public void showError(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RemindersView view : mViews) {
            view.showError(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Carries the message text; under OneExecutionStateStrategy it is shown once each time it is
     * issued.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RemindersView> {
        public final String message;

        public ShowErrorMessageCommand(String message) {
            super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RemindersView view) {
            view.showError(message);
        }
    }
}
