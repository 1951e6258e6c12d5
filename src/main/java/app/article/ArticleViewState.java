package app.article;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import ru.lorvatix.data.model.ArticleModel;

/**
 * Moxy view state for ArticleView. Calls are recorded so a view attaching later can have them
 * replayed.
 */
public class ArticleViewState extends MvpViewState<ArticleView> implements ArticleView {

    @Override
    public void displayArticle(ArticleModel article) {
         DisplayArticleCommand command = new DisplayArticleCommand(article);
         // Recorded before the no-view check, so a call made with no view attached is still kept
         // for replay.
         mViewCommands.beforeApply(command);
        if (hasNotView()) {
            // With no views attached, afterApply is never reached for this call.
            return;
        }

        for (ArticleView view : mViews) {
            view.displayArticle(article);
        }
         // Runs only after every attached view got the call. All methods below follow this same
         // order.
         mViewCommands.afterApply(command);
    }

    @Override
    public void openShareIntent() {
         OpenShareIntentCommand command = new OpenShareIntentCommand();
         mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : mViews) {
            view.openShareIntent();
        }
         mViewCommands.afterApply(command);
    }

    @Override
    public void showFavoriteStatus(boolean favorite) {
         // The flag is stored in the command, so a replay shows the value from this call.
         ShowFavoriteStatusCommand command = new ShowFavoriteStatusCommand(favorite);
         mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : mViews) {
            view.showFavoriteStatus(favorite);
        }
         mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorUndefined() {
         ShowUndefinedErrorCommand command = new ShowUndefinedErrorCommand();
         mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : mViews) {
            view.showErrorUndefined();
        }
         mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorNoInternetConnection() {
         ShowNoInternetCommand command = new ShowNoInternetCommand();
         mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : mViews) {
            view.showErrorNoInternetConnection();
        }
         mViewCommands.afterApply(command);
    }

    public class ShowUndefinedErrorCommand extends ViewCommand {

        public ShowUndefinedErrorCommand() {
            // Both error commands share one strategy class. The other three commands here use the
            // other one.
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
            // Shares its strategy class with displayArticle and openShareIntent.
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
            // Uses the same strategy class as displayArticle, not the one used by the error
            // commands.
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

    @Override
    public void showRequestError() {
        showErrorUndefined();
    }

    @Override
    public void showNoConnectionError() {
        showErrorNoInternetConnection();
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (ArticleView view : mViews) {
            view.showError(message);
        }
        mViewCommands.afterApply(command);
    }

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
}
