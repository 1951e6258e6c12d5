package app.favorites.drug;

import java.util.List;

import ru.lorvatix.data.model.DrugModel;

/**
 * Records each view command and then forwards it to the attached views. While c() is true, the
 * command is only recorded and not forwarded.
 */
public class FavoritesDrugViewState extends v.b.a.o.a_2<FavoritesDrugView>
        implements FavoritesDrugView {

    @Override
    public void hideEmptyState() {
        HideEmptyStateCommand hideEmptyStateCommand = new HideEmptyStateCommand();
        v.b.a.o.c<FavoritesDrugView> commands = a;
        // Recorded before forwarding, so the step runs even when the loop below is skipped.
        commands.a(hideEmptyStateCommand).a(commands.a, hideEmptyStateCommand);

        // Returning here skips both the forwarding and the second step on the command list.
        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.hideEmptyState();
        }

        commands = a;
        commands.a(hideEmptyStateCommand).b(commands.a, hideEmptyStateCommand);
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(showEmptyStateCommand).a(commands.a, showEmptyStateCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showEmptyState();
        }

        commands = a;
        commands.a(showEmptyStateCommand).b(commands.a, showEmptyStateCommand);
    }

    @Override
    public void showLoading(boolean visible) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(visible);
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(showLoadingCommand).a(commands.a, showLoadingCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showLoading(visible);
        }

        commands = a;
        commands.a(showLoadingCommand).b(commands.a, showLoadingCommand);
    }

    @Override
    public void showRemoveError(int itemPosition) {
        ShowRemoveErrorCommand showRemoveErrorCommand =
                new ShowRemoveErrorCommand(itemPosition);
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(showRemoveErrorCommand).a(commands.a,
                showRemoveErrorCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showRemoveError(itemPosition);
        }

        commands = a;
        commands.a(showRemoveErrorCommand).b(commands.a,
                showRemoveErrorCommand);
    }

    @Override
    public void showList() {
        ShowListCommand showListCommand = new ShowListCommand();
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(showListCommand).a(commands.a, showListCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showList();
        }

        commands = a;
        commands.a(showListCommand).b(commands.a, showListCommand);
    }

    @Override
    public void showDrugs(List<DrugModel> list) {
        SetFavoritesCommand setFavoritesCommand = new SetFavoritesCommand(list);
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(setFavoritesCommand).a(commands.a, setFavoritesCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showDrugs(list);
        }

        commands = a;
        commands.a(setFavoritesCommand).b(commands.a, setFavoritesCommand);
    }

    @Override
    public void hideList() {
        HideListCommand hideListCommand = new HideListCommand();
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(hideListCommand).a(commands.a, hideListCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.hideList();
        }

        commands = a;
        commands.a(hideListCommand).b(commands.a, hideListCommand);
    }

    /**
     * The command name says remove error, but it replays insertDrug with the same item and
     * position.
     */
    @Override
    public void insertDrug(DrugModel item, int position) {
        RemoveItemErrorCommand removeItemErrorCommand = new RemoveItemErrorCommand(item,
                position);
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(removeItemErrorCommand).a(commands.a,
                removeItemErrorCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.insertDrug(item, position);
        }

        commands = a;
        commands.a(removeItemErrorCommand).b(commands.a,
                removeItemErrorCommand);
    }

    @Override
    public void showNoConnectionError() {
        ShowNoInternetCommand showNoInternetCommand = new ShowNoInternetCommand();
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(showNoInternetCommand).a(commands.a, showNoInternetCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showNoConnectionError();
        }

        commands = a;
        commands.a(showNoInternetCommand).b(commands.a, showNoInternetCommand);
    }

    @Override
    public void showRequestError() {
        ShowUndefinedErrorCommand showUndefinedErrorCommand = new ShowUndefinedErrorCommand();
        v.b.a.o.c<FavoritesDrugView> commands = a;
        commands.a(showUndefinedErrorCommand).a(commands.a,
                showUndefinedErrorCommand);

        if (c()) {
            return;
        }


        for (FavoritesDrugView view : b) {
            view.showRequestError();
        }

        commands = a;
        commands.a(showUndefinedErrorCommand).b(commands.a,
                showUndefinedErrorCommand);
    }

    /**
     * Only this command uses strategy a_2; the others all use c.
     */
    public class ShowLoadingCommand extends v.b.a.o.b {
        public final boolean visible;

        public ShowLoadingCommand(boolean visible) {
            super("showLoading", v.b.a.o.d.a_2.class);
            this.visible = visible;
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).showLoading(visible);
        }
    }

    /**
     * Keeps the list reference itself, so later changes to that list show up when the command is
     * replayed.
     */
    public class SetFavoritesCommand extends v.b.a.o.b {
        public final List<DrugModel> items;

        public SetFavoritesCommand(List<DrugModel> items) {
            super("setFavorites", v.b.a.o.d.c.class);
            this.items = items;
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).showDrugs(items);
        }
    }

    public class RemoveItemErrorCommand extends v.b.a.o.b {
        public final DrugModel item;
        public final int position;

        public RemoveItemErrorCommand(DrugModel item, int position) {
            super("onRemoveItemFavoritesError", v.b.a.o.d.c.class);
            this.item = item;
            this.position = position;
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).insertDrug(item, position);
        }
    }

    public class ShowRemoveErrorCommand extends v.b.a.o.b {
        public final int position;

        public ShowRemoveErrorCommand(int position) {
            super("showErrorRemoveItemFavorites", v.b.a.o.d.c.class);
            this.position = position;
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).showRemoveError(position);
        }
    }

    public class HideEmptyStateCommand extends v.b.a.o.b {
        public HideEmptyStateCommand() {
            super("hideEmptyState", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).hideEmptyState();
        }
    }

    public class ShowEmptyStateCommand extends v.b.a.o.b {
        public ShowEmptyStateCommand() {
            super("showEmptyState", v.b.a.o.d.c.class);
        }
      @Override
      public void a(v.b.a.i mvpView) {
          ((FavoritesDrugView) mvpView).showEmptyState();
      }
    }

    public class HideListCommand extends v.b.a.o.b {
        public HideListCommand() {
            super("hideListFavorites", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).hideList();
        }
    }

    public class ShowListCommand extends v.b.a.o.b {
        public ShowListCommand() {
            super("showListFavorites", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).showList();
        }
    }

    public class ShowUndefinedErrorCommand extends v.b.a.o.b {
        public ShowUndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).showRequestError();
        }
    }

    public class ShowNoInternetCommand extends v.b.a.o.b {
        public ShowNoInternetCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((FavoritesDrugView) mvpView).showNoConnectionError();
        }
    }
}
