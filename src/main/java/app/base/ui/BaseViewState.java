package app.base.ui;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

/**
 * Base of the screens' view states. It gives the generated command methods Moxy's command queue, attached views
 * and no-view check under the short names they use (the same objects as mViewCommands / mViews: these field
 * initialisers run after MvpViewState has set its own), and records the showError call every BaseMvpView has.
 */
public abstract class BaseViewState<V extends BaseMvpView> extends MvpViewState<V> {
    protected final ViewCommands<V> a = mViewCommands;
    protected final Set<V> b = mViews;

    protected boolean c() {
        return hasNotView();
    }

    /**
     * Records showError like the other error calls, so a view attached later still gets the message once.
     */
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        // Queued before the no-view check, so with no view attached the command still waits for
        // the next view.
        a.beforeApply(command);
        if (c()) {
            return;
        }
        for (V view : b) {
            view.showError(message);
        }
        // Skipped by the early return. With OneExecutionStateStrategy this drops the delivered
        // command, so reattaching does not repeat it.
        a.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<V> {
        public final String message;

        public ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(V view) {
            view.showError(message);
        }
    }
}
