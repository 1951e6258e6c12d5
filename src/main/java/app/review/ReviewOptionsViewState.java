/*
 * Moxy view state that presenters call in place of the real ReviewOptionsView. Each method wraps
 * the call in a command, hands it to mViewCommands.beforeApply, and then, unless c() returns true,
 * calls the same method on every view in b before finishing with afterApply. Every command here
 * uses OneExecutionStateStrategy, which adds the command in beforeApply and drops it in
 * afterApply. So a delivered command is not replayed, while a command cut short by the early
 * return stays queued for a later view. Each apply() casts the view and repeats the call, which is
 * how queued commands reach a view.
 */
package app.review;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

public class ReviewOptionsViewState extends app.base.ui.BaseViewState<ReviewOptionsView> implements ReviewOptionsView {

    /**
     * Command for showGooglePlay; it carries no data.
     */
    public class ShowGooglePlayCommand extends ViewCommand {
        public ShowGooglePlayCommand() {
            super("showGooglePlay", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewOptionsView) view).showGooglePlay();
        }
    }

    public class OpenTextReviewCommand extends ViewCommand {
        /**
         * Captured when the command is built, so a queued command replays the same rating.
         */
        public final int rating;

        public OpenTextReviewCommand(int rating) {
            super("openTextReview", OneExecutionStateStrategy.class);
            this.rating = rating;
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewOptionsView) view).openTextReview(rating);
        }
    }

    /**
     * The tag string differs from the method name; apply() alone decides that
     * showNoConnectionError is called.
     */
    public class ReviewOptionsNoInternetCommand extends ViewCommand {
        public ReviewOptionsNoInternetCommand() {
            super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewOptionsView) view).showNoConnectionError();
        }
    }

    /**
     * Replays showRequestError; the tag is only a label and does not choose the method.
     */
    public class ReviewOptionsUndefinedErrorCommand extends ViewCommand {
        public ReviewOptionsUndefinedErrorCommand() {
            super("showErrorUndefined", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewOptionsView) view).showRequestError();
        }
    }

    public class ShowReviewCommand extends ViewCommand {
        public ShowReviewCommand() {
            super("showReview", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ReviewOptionsView) view).showReview();
        }
    }

    @Override
    public void showGooglePlay() {
        // Every method follows this pattern. The command is created even when no view is attached,
        // because beforeApply has to record it first.
        ShowGooglePlayCommand command = new ShowGooglePlayCommand();
        ViewCommands<ReviewOptionsView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so with OneExecutionStateStrategy the command stays
        // queued.
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.showGooglePlay();
        }
        // Reached only after every view in b has been called; it removes the one-shot command so
        // it is not sent again.
        ViewCommands<ReviewOptionsView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void openTextReview(int rating) {
        // The rating is stored in the command and also passed directly, so live and replayed calls
        // see the same number, for example 4.
        OpenTextReviewCommand command = new OpenTextReviewCommand(rating);
        ViewCommands<ReviewOptionsView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.openTextReview(rating);
        }
        ViewCommands<ReviewOptionsView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showNoConnectionError() {
        ReviewOptionsNoInternetCommand command = new ReviewOptionsNoInternetCommand();
        ViewCommands<ReviewOptionsView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.showNoConnectionError();
        }
        ViewCommands<ReviewOptionsView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showRequestError() {
        ReviewOptionsUndefinedErrorCommand command = new ReviewOptionsUndefinedErrorCommand();
        ViewCommands<ReviewOptionsView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.showRequestError();
        }
        ViewCommands<ReviewOptionsView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

    @Override
    public void showReview() {
        ShowReviewCommand command = new ShowReviewCommand();
        ViewCommands<ReviewOptionsView> viewCommands = mViewCommands;
        viewCommands.beforeApply(command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.showReview();
        }
        ViewCommands<ReviewOptionsView> afterCommands = mViewCommands;
        afterCommands.afterApply(command);
    }

}
