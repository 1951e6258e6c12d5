/*
 * Command relay between SharingPresenter and its attached SharingView instances. Each SharingView
 * method creates a matching ViewCommand, registers it with mViewCommands, calls each view in b
 * directly when c() is false, and then calls afterApply; each command's apply lets the library run
 * a queued command on a view.
 */
package app.sharing;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import com.arellomobile.mvp.MvpView;

public class SharingViewState extends app.base.ui.BaseViewState<SharingView> implements SharingView {

    public class ShowErrorUndefinedCommand extends ViewCommand {
        public ShowErrorUndefinedCommand() {
            // The tag string is what the library records for this command; apply calls
            // showRequestError.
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
            // With the one-execution strategy the library keeps the command queued only until it
            // has been applied, so one share request is not repeated on views attached afterwards.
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
        commands.beforeApply(
                command);

        // When c() is true the method returns before both the direct calls and afterApply, leaving
        // the command as beforeApply recorded it.
        if (this.c()) {
            return;
        }
        for (SharingView sharingView : b) {
            sharingView.showRequestError();
        }

        ViewCommands<SharingView> commands2 = this.mViewCommands;
        // afterApply runs only after every view in b has received the call.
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

}
