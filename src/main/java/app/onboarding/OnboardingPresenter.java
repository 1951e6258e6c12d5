/*
 * Command-queue proxy for OnboardingView. Each error method wraps its call in a command with a
 * one-execution strategy and hands it to the queue first. Unless c() returns true, it then calls
 * the same method on each OnboardingView in b and lets the queue apply afterApply. If c() is true,
 * afterApply is skipped and the command stays queued.
 */
package app.onboarding;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

public class OnboardingPresenter extends app.base.ui.BaseViewState<OnboardingView> implements OnboardingView {

    /**
     * Command tagged showErrorUndefined; apply() calls showRequestError on whichever view the
     * queue replays it to.
     */
    public class UndefinedErrorCommand extends ViewCommand {
        public UndefinedErrorCommand() {
            super("showErrorUndefined", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((OnboardingView) view).showRequestError();
        }
    }

    @Override
    public void showRequestError() {
        UndefinedErrorCommand undefinedErrorCommand = new UndefinedErrorCommand();
        ViewCommands<OnboardingView> commands = this.mViewCommands;
        // Queued before delivery, so the command is held even when the loop below is skipped.
        commands.beforeApply(undefinedErrorCommand);
        // When c() is true, both the loop and afterApply are skipped, which leaves the command in
        // the queue.
        if (!c()) {
            for (OnboardingView view : this.b) {
                view.showRequestError();
            }
            ViewCommands<OnboardingView> commands2 = this.mViewCommands;
            // Under the one-execution strategy, afterApply removes the delivered command, so views
            // that attach later do not get the error again.
            commands2.afterApply(undefinedErrorCommand);
        }
    }

    /**
     * Same pattern for the no-connection error, tagged showErrorNoInternetConnection.
     */
    public class NoInternetErrorCommand extends ViewCommand {
        public NoInternetErrorCommand() {
            super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((OnboardingView) view).showNoConnectionError();
        }
    }

    @Override
    public void showNoConnectionError() {
        NoInternetErrorCommand noInternetErrorCommand = new NoInternetErrorCommand();
        ViewCommands<OnboardingView> commands = this.mViewCommands;
        commands.beforeApply(noInternetErrorCommand);
        if (!c()) {
            for (OnboardingView view : this.b) {
                view.showNoConnectionError();
            }
            ViewCommands<OnboardingView> commands2 = this.mViewCommands;
            commands2.afterApply(noInternetErrorCommand);
        }
    }

}
