package app.onboarding;

import java.util.Set;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

/**
 * Forwards each view call to all attached views and records it as a command, so views attached
 * later can get it.
 */
public class OnboardingPresenter extends MvpViewState<OnboardingView> implements OnboardingView {

    // Short names of the MvpViewState members these commands use (same objects: field
    // initialisers run after MvpViewState has set its own fields).
    private final ViewCommands<OnboardingView> a = mViewCommands;
    private final Set<OnboardingView> b = mViews;

    private boolean c() {
        return hasNotView();
    }

    public class UndefinedErrorCommand extends ViewCommand {
        public UndefinedErrorCommand() {
            // Each command is tagged with a strategy class that decides how it is kept in the
            // stored command list.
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
        // The command is stored before delivery, so a view attaching later still receives it.
        commands.beforeApply(undefinedErrorCommand);
        // The loop and the second strategy step run only when c() is false; otherwise the command
        // just stays stored.
        if (!c()) {
            for (OnboardingView view : this.b) {
                view.showRequestError();
            }
            ViewCommands<OnboardingView> commands2 = this.mViewCommands;
            // After delivery the strategy is told the command ran, so it can drop or keep it.
            commands2.afterApply(undefinedErrorCommand);
        }
    }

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
        for (OnboardingView view : b) {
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
            ((OnboardingView) view).showError(this.message);
        }
    }
}
