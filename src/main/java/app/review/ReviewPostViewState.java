package app.review;

import java.util.Set;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

/**
 * Buffers view commands so a view that attaches later, or re-attaches, can be replayed the calls
 * made while it was away.
 */
public class ReviewPostViewState extends MvpViewState<ReviewPostView> implements ReviewPostView {

    // Short names of the MvpViewState members these commands use (same objects: field
    // initialisers run after MvpViewState has set its own fields).
    private final ViewCommands<ReviewPostView> a = mViewCommands;
    private final Set<ReviewPostView> b = mViews;

    private boolean c() {
        return hasNotView();
    }

    public class ShowLoadingCommand extends ViewCommand {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            // The second argument selects the replay strategy for this command, and every command
            // in this class passes the same one.
            super("showLoading", OneExecutionStateStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewPostView) view).showLoading(loading);
        }
    }

    @Override
    public void showLoading(boolean value) {
        // Each call first records the command, then delivers it to the attached views if there are
        // any, then runs the post-delivery hook on the same command.
        ShowLoadingCommand command = new ShowLoadingCommand(value);
        ViewCommands<ReviewPostView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        // When this returns early the command is only kept in the buffer, and it reaches a view
        // once one attaches.
        if (c()) {
            return;
        }
        for (ReviewPostView view : b) {
            view.showLoading(value);
        }
        ViewCommands<ReviewPostView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    public class ReviewPostedCommand extends ViewCommand {
        public ReviewPostedCommand() {
            super("onReviewPosted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewPostView) view).onReviewPosted();
        }
    }

    public class ReviewPostNoInternetCommand extends ViewCommand {
        public ReviewPostNoInternetCommand() {
            super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewPostView) view).showNoConnectionError();
        }
    }

    public class ReviewPostUndefinedErrorCommand extends ViewCommand {
        public ReviewPostUndefinedErrorCommand() {
            super("showErrorUndefined", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewPostView) view).showRequestError();
        }
    }

    @Override
    public void onReviewPosted() {
        ReviewPostedCommand command = new ReviewPostedCommand();
        ViewCommands<ReviewPostView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (ReviewPostView view : b) {
            view.onReviewPosted();
        }
        ViewCommands<ReviewPostView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showNoConnectionError() {
        ReviewPostNoInternetCommand command = new ReviewPostNoInternetCommand();
        ViewCommands<ReviewPostView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (ReviewPostView view : b) {
            view.showNoConnectionError();
        }
        ViewCommands<ReviewPostView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showRequestError() {
        ReviewPostUndefinedErrorCommand command = new ReviewPostUndefinedErrorCommand();
        ViewCommands<ReviewPostView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (ReviewPostView view : b) {
            view.showRequestError();
        }
        ViewCommands<ReviewPostView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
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
        for (ReviewPostView view : b) {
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
            ((ReviewPostView) view).showError(this.message);
        }
    }
}
