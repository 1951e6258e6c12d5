package app.sharing;

import java.util.Set;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import com.arellomobile.mvp.MvpView;

/**
 * Records each command, replays it to every attached view, then lets the strategy finish with it.
 */
public class SharingViewState extends MvpViewState<SharingView> implements SharingView {

    // Short names of the MvpViewState members these commands use (same objects: field
    // initialisers run after MvpViewState has set its own fields).
    private final ViewCommands<SharingView> a = mViewCommands;
    private final Set<SharingView> b = mViews;

    private boolean c() {
        return hasNotView();
    }

    public class ShowErrorUndefinedCommand extends ViewCommand {
        public ShowErrorUndefinedCommand() {
            // Each command carries a tag and a strategy class that decides how it is kept for
            // views that attach later.
            super("showErrorUndefined",
                    OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SharingView) view).showRequestError();
        }
    }

    public class ShowNoInternetConnectionCommand extends ViewCommand {
        public ShowNoInternetConnectionCommand() {
            super("showErrorNoInternetConnection",
                    OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SharingView) view).showNoConnectionError();
        }
    }

    public class OpenSharingCommand extends ViewCommand {
        public OpenSharingCommand() {
            super("openSharing",
                    OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SharingView) view).openSharing();
        }
    }

    @Override
    public void showRequestError() {
        ShowErrorUndefinedCommand command =
                new ShowErrorUndefinedCommand();
        ViewCommands<SharingView> commands = this.mViewCommands;
        // The command is stored before any check, so it can still reach views that attach later.
        commands.beforeApply(
                command);

        // With no view to replay to, the method returns early and skips the post-apply step.
        if (this.c()) {
            return;
        }
        for (SharingView sharingView : b) {
            sharingView.showRequestError();
        }

        ViewCommands<SharingView> commands2 = this.mViewCommands;
        // Called after delivery so the strategy can drop or keep the command.
        commands2.afterApply(
                command);

    }

    @Override
    public void showNoConnectionError() {
        ShowNoInternetConnectionCommand command =
                new ShowNoInternetConnectionCommand();
        ViewCommands<SharingView> commands = this.mViewCommands;
        commands.beforeApply(
                command);

        if (this.c()) {
            return;
        }
        for (SharingView sharingView : b) {
            sharingView.showNoConnectionError();
        }

        ViewCommands<SharingView> commands2 = this.mViewCommands;
        commands2.afterApply(
                command);
    }

    @Override
    public void openSharing() {
        OpenSharingCommand command =
                new OpenSharingCommand();
        ViewCommands<SharingView> commands = this.mViewCommands;
        // Recording comes first so the sharing request survives until a view attaches.
        commands.beforeApply(
                command);

        if (this.c()) {
            return;
        }
        for (SharingView sharingView : b) {
            sharingView.openSharing();
        }

        ViewCommands<SharingView> commands2 = this.mViewCommands;
        commands2.afterApply(
                command);
    }

    /**
     * Records a message error like the other error commands and passes it to the attached views.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        a.beforeApply(command);
        if (c()) {
            return;
        }
        for (SharingView view : b) {
            view.showError(message);
        }
        a.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand {
        public final String message;

        public ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((SharingView) view).showError(this.message);
        }
    }
}
