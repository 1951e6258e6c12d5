/*
 * Moxy view state for SignInView. Each method turns its call into a command, passes it to
 * beforeApply, forwards the call to every view in b unless c() returns true, and then calls
 * afterApply. Unlike the review states, it mixes strategies, so a newly attached view gets a
 * different history for each command. It receives every intake list ever sent, only the latest
 * loading flag, and one-shot commands only if they were never delivered.
 */
package app.signin;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import app.intake.IntakeModel;

import java.util.List;

public class SignInViewState extends app.base.ui.BaseViewState<SignInView> implements SignInView {

    /**
     * AddToEndStrategy keeps every instance. Three updateAlarms calls are replayed as three lists,
     * oldest first, to a view that attaches later.
     */
    public class UpdateAlarmsCommand extends ViewCommand {
        /**
         * Stored as the same reference the presenter passed in.
         */
        public final List<IntakeModel> alarms;

        public UpdateAlarmsCommand(List<IntakeModel> alarms) {
            super("updateAlarms", AddToEndStrategy.class);
            this.alarms = alarms;
        }

        @Override
        public void apply(MvpView view) {
            ((SignInView) view).updateAlarms(alarms);
        }
    }

    /**
     * The tag differs from the method name; apply() calls showNoConnectionError.
     */
    public class SignInNoInternetCommand extends ViewCommand {
        public SignInNoInternetCommand() {
            super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SignInView) view).showNoConnectionError();
        }
    }

    /**
     * One-shot command, so a dialog request is shown once and not again after the view reattaches.
     */
    public class SignInDialogCommand extends ViewCommand {
        public SignInDialogCommand() {
            super("onShowDialogSignInGoogle", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SignInView) view).showSignInDialog();
        }
    }

    public class SignInUndefinedErrorCommand extends ViewCommand {
        public SignInUndefinedErrorCommand() {
            super("showErrorUndefined", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SignInView) view).showRequestError();
        }
    }

    /**
     * AddToEndSingleStrategy replaces the earlier loading command, so only the newest flag is
     * replayed. Calling with true and then false leaves just false.
     */
    public class SignInLoadingCommand extends ViewCommand {
        public final boolean loading;

        public SignInLoadingCommand(boolean loading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((SignInView) view).showLoading(loading);
        }
    }

    public class GoogleSignInErrorCommand extends ViewCommand {
        /**
         * Status code from the ApiException: any code other than 7 or 12501, since the presenter
         * filters those out.
         */
        public final int errorCode;

        public GoogleSignInErrorCommand(int errorCode) {
            super("showGoogleSignInError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MvpView view) {
            ((SignInView) view).showGoogleSignInError(errorCode);
        }
    }

    @Override
    public void showSignInDialog() {
        // Every method follows the same steps. beforeApply must come first so the strategy can
        // queue or replace the command before any view sees it.
        SignInDialogCommand command = new SignInDialogCommand();
        ViewCommands<SignInView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, which leaves a one-shot command queued for the next
        // view.
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showSignInDialog();
        }
        ViewCommands<SignInView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void updateAlarms(List<IntakeModel> alarms) {
        UpdateAlarmsCommand command = new UpdateAlarmsCommand(alarms);
        ViewCommands<SignInView> viewCommands = mViewCommands;
        // With AddToEndStrategy this append happens on every call, even when the list equals the
        // previous one.
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.updateAlarms(alarms);
        }
        // afterApply does nothing under AddToEndStrategy, so the list stays in the history.
        ViewCommands<SignInView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showNoConnectionError() {
        SignInNoInternetCommand command = new SignInNoInternetCommand();
        ViewCommands<SignInView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showNoConnectionError();
        }
        ViewCommands<SignInView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showRequestError() {
        SignInUndefinedErrorCommand command = new SignInUndefinedErrorCommand();
        ViewCommands<SignInView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showRequestError();
        }
        ViewCommands<SignInView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean value) {
        SignInLoadingCommand command = new SignInLoadingCommand(value);
        ViewCommands<SignInView> viewCommands = mViewCommands;
        // Removes any earlier loading command before this one is added.
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showLoading(value);
        }
        ViewCommands<SignInView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showGoogleSignInError(int statusCode) {
        GoogleSignInErrorCommand command = new GoogleSignInErrorCommand(statusCode);
        ViewCommands<SignInView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showGoogleSignInError(statusCode);
        }
        ViewCommands<SignInView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

}
