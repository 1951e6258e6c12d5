/*
 * Moxy view state for the favorites screen. Every FavoritesDrugView call is wrapped in a command,
 * queued, then forwarded to each attached view. Each method follows the same order: beforeApply
 * queues the command; the method stops if no view is attached, so the command waits; it calls
 * every view in b; then afterApply lets the strategy drop commands that were applied once. The
 * inner command classes replay the same call when Moxy applies them to a view that attaches later
 * or reattaches after recreation.
 */
package app.favorites.drug;

import java.util.List;

import ru.lorvatix.data.model.DrugModel;

public class FavoritesDrugViewState extends com.arellomobile.mvp.viewstate.MvpViewState<FavoritesDrugView>
        implements FavoritesDrugView {

    /**
     * Because the check comes after beforeApply, the command stays pending while no view is
     * attached.
     */
    @Override
    public void hideEmptyState() {
        HideEmptyStateCommand hideEmptyStateCommand = new HideEmptyStateCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(hideEmptyStateCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.hideEmptyState();
        }

        commands = a;
        commands.afterApply(hideEmptyStateCommand);
    }

    /**
     * Same flow as hideEmptyState, with a one-shot ShowEmptyStateCommand.
     */
    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(showEmptyStateCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showEmptyState();
        }

        commands = a;
        commands.afterApply(showEmptyStateCommand);
    }

    /**
     * The flag is stored in the command, so a view attaching later gets the last visibility that
     * was sent.
     */
    @Override
    public void showLoading(boolean visible) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(visible);
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(showLoadingCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showLoading(visible);
        }

        commands = a;
        commands.afterApply(showLoadingCommand);
    }

    /**
     * The position travels with the command, so the snackbar retry on a later view targets the
     * same row.
     */
    @Override
    public void showRemoveError(int itemPosition) {
        ShowRemoveErrorCommand showRemoveErrorCommand =
                new ShowRemoveErrorCommand(itemPosition);
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(
                showRemoveErrorCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showRemoveError(itemPosition);
        }

        commands = a;
        commands.afterApply(
                showRemoveErrorCommand);
    }

    @Override
    public void showList() {
        ShowListCommand showListCommand = new ShowListCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(showListCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showList();
        }

        commands = a;
        commands.afterApply(showListCommand);
    }

    /**
     * The command stores the list reference it was given and replays that same list.
     */
    @Override
    public void showDrugs(List<DrugModel> list) {
        SetFavoritesCommand setFavoritesCommand = new SetFavoritesCommand(list);
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(setFavoritesCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showDrugs(list);
        }

        commands = a;
        commands.afterApply(setFavoritesCommand);
    }

    @Override
    public void hideList() {
        HideListCommand hideListCommand = new HideListCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(hideListCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.hideList();
        }

        commands = a;
        commands.afterApply(hideListCommand);
    }

    /**
     * Queued as RemoveItemErrorCommand under the tag onRemoveItemFavoritesError. It reinserts the
     * item at its old position, the step RemoveErrorConsumer takes right after showRemoveError.
     */
    @Override
    public void insertDrug(DrugModel item, int position) {
        RemoveItemErrorCommand removeItemErrorCommand = new RemoveItemErrorCommand(item,
                position);
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(
                removeItemErrorCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.insertDrug(item, position);
        }

        commands = a;
        commands.afterApply(
                removeItemErrorCommand);
    }

    /**
     * The no-connection and request-error calls belong to BaseMvpView. They are recorded like the
     * screen's own calls, as one-shot commands.
     */
    @Override
    public void showNoConnectionError() {
        ShowNoInternetCommand showNoInternetCommand = new ShowNoInternetCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(showNoInternetCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showNoConnectionError();
        }

        commands = a;
        commands.afterApply(showNoInternetCommand);
    }

    @Override
    public void showRequestError() {
        ShowUndefinedErrorCommand showUndefinedErrorCommand = new ShowUndefinedErrorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = a;
        commands.beforeApply(
                showUndefinedErrorCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showRequestError();
        }

        commands = a;
        commands.afterApply(
                showUndefinedErrorCommand);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, so a series of on and
     * off calls replays as its last value.
     */
    public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final boolean visible;

        public ShowLoadingCommand(boolean visible) {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).showLoading(visible);
        }
    }

    /**
     * One-execution commands wait in the queue until applied to a view and are then removed, so
     * the list is not pushed again on a later reattach.
     */
    public class SetFavoritesCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final List<DrugModel> items;

        public SetFavoritesCommand(List<DrugModel> items) {
            super("setFavorites", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).showDrugs(items);
        }
    }

    /**
     * Replays insertDrug with the stored item and position.
     */
    public class RemoveItemErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final DrugModel item;
        public final int position;

        public RemoveItemErrorCommand(DrugModel item, int position) {
            super("onRemoveItemFavoritesError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.item = item;
            this.position = position;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).insertDrug(item, position);
        }
    }

    /**
     * Replays showRemoveError for the stored row position.
     */
    public class ShowRemoveErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final int position;

        public ShowRemoveErrorCommand(int position) {
            super("showErrorRemoveItemFavorites", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).showRemoveError(position);
        }
    }

    /**
     * Each parameterless command below replays a single call once; its tag string identifies it in
     * the queue.
     */
    public class HideEmptyStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public HideEmptyStateCommand() {
            super("hideEmptyState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).hideEmptyState();
        }
    }

    public class ShowEmptyStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowEmptyStateCommand() {
            super("showEmptyState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }
      @Override
      public void apply(com.arellomobile.mvp.MvpView mvpView) {
          ((FavoritesDrugView) mvpView).showEmptyState();
      }
    }

    public class HideListCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public HideListCommand() {
            super("hideListFavorites", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).hideList();
        }
    }

    public class ShowListCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowListCommand() {
            super("showListFavorites", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).showList();
        }
    }

    public class ShowUndefinedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowUndefinedErrorCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).showRequestError();
        }
    }

    public class ShowNoInternetCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public ShowNoInternetCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView mvpView) {
            ((FavoritesDrugView) mvpView).showNoConnectionError();
        }
    }

    // Moxy's command queue, attached views and no-view check under the short names the method
    // bodies above use (the same objects as mViewCommands / mViews).
    private final com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> a = mViewCommands;
    private final java.util.Set<FavoritesDrugView> b = mViews;

    /**
     * True when no view is attached. Each method returns on it after queuing, leaving the command
     * for replay.
     */
    private boolean c() {
        return hasNotView();
    }
    /**
     * Records showError like the other error calls, so a view attached later still gets the
     * message once.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        com.arellomobile.mvp.viewstate.ViewCommands<FavoritesDrugView> commands = this.mViewCommands;
        commands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (FavoritesDrugView view : this.mViews) {
            view.showError(message);
        }
        commands.afterApply(command);
    }

    /**
     * Carries the message, so the one-time replay shows the same text.
     */
    public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final String message;

        public ShowErrorCommand(String message) {
            super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((FavoritesDrugView) view).showError(this.message);
        }
    }
}
