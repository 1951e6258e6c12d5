/*
 * Moxy view state for ReviewPostView, built on the same pattern as the review options state. Each
 * call becomes a command passed to beforeApply, is forwarded to every view in b unless c() returns
 * true, and is closed with afterApply. All four commands use OneExecutionStateStrategy, so even
 * the loading state is not kept for a view that attaches later. It is replayed only when the call
 * returned early and left the command queued.
 */
package app.review;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

public class ReviewPostViewState extends app.base.ui.BaseViewState<ReviewPostView> implements ReviewPostView {

    public class ShowLoadingCommand extends ViewCommand {
        /**
         * Visibility to replay: true shows the indicator, false hides it.
         */
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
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
        // Each showLoading call is a separate one-shot command. Calling showLoading(true) and then
        // showLoading(false) while c() is true leaves both queued, in that order.
        ShowLoadingCommand command = new ShowLoadingCommand(value);
        ViewCommands<ReviewPostView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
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

    /**
     * Tagged differently from its method name; apply() calls showNoConnectionError.
     */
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
        // onReviewPosted carries no data, so the command only has to record that the call
        // happened.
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
        // Error commands follow the same early-return rule as showLoading above.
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

}
