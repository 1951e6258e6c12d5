/*
 * Moxy view state for the article screen. Each ArticleView call becomes a ViewCommand that is
 * recorded through its strategy, forwarded to every attached view and then finished by the
 * strategy. Article content, favourite status and share requests use AddToEndStrategy and replay
 * to every view that attaches; errors use OneExecutionStateStrategy and are delivered once. The
 * generic showRequestError and showNoConnectionError are redirected to the screen's own error
 * commands. StrategyLookup gives the method bodies the strategy and the command list of
 * mViewCommands.
 */
package app.article;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import ru.lorvatix.data.model.ArticleModel;

public class ArticleViewState extends MvpViewState<ArticleView> implements ArticleView {

    @Override
    public void displayArticle(ArticleModel article) {
         DisplayArticleCommand command = new DisplayArticleCommand(article);
         // The strategy appends the command before any view sees it, so a call made while detached
         // is still replayed later.
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        // Skipping afterApply while detached is what keeps a one-time command queued for the next
        // view.
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : views) {
            view.displayArticle(article);
        }
         // AddToEndStrategy leaves the command in the list here, so the article is shown again on
         // every later attach.
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void openShareIntent() {
         OpenShareIntentCommand command = new OpenShareIntentCommand();
         // Because this uses AddToEndStrategy, every view that attaches later also runs
         // openShareIntent, once per recorded call.
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : views) {
            view.openShareIntent();
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void showFavoriteStatus(boolean favorite) {
         ShowFavoriteStatusCommand command = new ShowFavoriteStatusCommand(favorite);
         // Each toggle adds another entry: after true and then false, a new view replays both and
         // ends showing false.
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : views) {
            view.showFavoriteStatus(favorite);
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void showErrorUndefined() {
         ShowUndefinedErrorCommand command = new ShowUndefinedErrorCommand();
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : views) {
            view.showErrorUndefined();
        }
         // Removes the error once delivered, so re-attaching does not show it again.
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void showErrorNoInternetConnection() {
         ShowNoInternetCommand command = new ShowNoInternetCommand();
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : views) {
            view.showErrorNoInternetConnection();
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    public class ShowUndefinedErrorCommand extends ViewCommand {

        public ShowUndefinedErrorCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ArticleView) view).showErrorUndefined();
        }
    }

    public class ShowNoInternetCommand extends ViewCommand {

        public ShowNoInternetCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ArticleView) view).showErrorNoInternetConnection();
        }
    }

    public class ShowFavoriteStatusCommand extends ViewCommand {

        public final boolean favorite;

        public ShowFavoriteStatusCommand(boolean favorite) {
            super("showFavoriteStatus", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.favorite = favorite;
        }

        @Override
        public void apply(MvpView view) {
            ((ArticleView) view).showFavoriteStatus(favorite);
        }
    }

    public class OpenShareIntentCommand extends ViewCommand {

        public OpenShareIntentCommand() {
            super("openShareIntent", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ArticleView) view).openShareIntent();
        }
    }

    public class DisplayArticleCommand extends ViewCommand {

        public final ArticleModel article;

        public DisplayArticleCommand(ArticleModel article) {
            super("displayArticle", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.article = article;
        }

        @Override
        public void apply(MvpView view) {
            ((ArticleView) view).displayArticle(article);
        }
    }

    /**
     * The base request error is recorded as showErrorUndefined, whose ArticleView default turns it
     * back into showRequestError on the real views; the override above keeps this from looping
     * through this class.
     */
    @Override
    public void showRequestError() {
        showErrorUndefined();
    }

    /**
     * The same redirect for a lost connection, through showErrorNoInternetConnection.
     */
    @Override
    public void showNoConnectionError() {
        showErrorNoInternetConnection();
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        // Goes to mViewCommands directly, which finds the OneExecutionStateStrategy itself.
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : mViews) {
            view.showError(message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The message stays in the command until delivered, so a screen that is detached shows it on
     * the next attach.
     */
    public class ShowErrorCommand extends ViewCommand {
        public final String message;

        public ShowErrorCommand(String message) {
            super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ArticleView) view).showError(message);
        }
    }

    // The attached views and the no-view check of MvpViewState, under the names used above.
    private final java.util.Set<ArticleView> views = mViews;

    // The strategy lookup and the command list of ViewCommands, under the names used above: the
    // strategy is the one Moxy holds for the command's strategy class, and the list is the live
    // command list of mViewCommands (what ViewCommands.beforeApply / afterApply pass).
    private final StrategyLookup viewCommands = new StrategyLookup();

    private final class StrategyLookup {
        /**
         * Read once when the view state is built, which happens after the MvpViewState constructor
         * has run; every strategy call above edits this list.
         */
        final java.util.List<ViewCommand<ArticleView>> state = mViewCommands.getCurrentState();

        com.arellomobile.mvp.viewstate.strategy.StateStrategy getStateStrategy(ViewCommand command) {
            // Looked up on each call from the strategy class passed to the command's constructor.
            return (com.arellomobile.mvp.viewstate.strategy.StateStrategy) com.arellomobile.mvp.MoxyReflector.getStrategy(command.getStrategyType());
        }
    }
}
