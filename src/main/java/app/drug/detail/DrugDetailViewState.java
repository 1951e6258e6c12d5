package app.drug.detail;

import ru.lorvatix.data.model.DrugModel;

/**
 * Every view call is stored as a command first, so views attaching later get it replayed, then it
 * is sent to the views now attached.
 */
public class DrugDetailViewState extends v.b.a.o.a_2<DrugDetailView> implements DrugDetailView {

	public class FavoriteRequestFailedCommand extends v.b.a.o.b {
		public FavoriteRequestFailedCommand() {
			// The command name and strategy class decide how the command queue keeps or replaces
			// this entry.
			super("showFavoriteRequestFailed", v.b.a.o.d.c.class);
		}
	
		@Override
		public void a(v.b.a.i viewI) {
			((DrugDetailView) viewI).showFavoriteRequestFailed();
		}
	}
	
	public class ShowLoadingCommand extends v.b.a.o.b {
		/**
		 * Kept so a replay shows the same state as the first call.
		 */
		public final boolean loading;
	
		public ShowLoadingCommand(boolean parLoading) {
			super("showLoading", v.b.a.o.d.c.class);
			loading = parLoading;
		}
	
		@Override
		public void a(v.b.a.i viewI) {
			((DrugDetailView) viewI).showLoading(loading);
		}
	}
	
	public class FavoriteStatusCommand extends v.b.a.o.b {
		public final boolean favorite;
	
		public FavoriteStatusCommand(boolean parFavorite) {
			super("showFavoriteStatus", v.b.a.o.d.c.class);
			favorite = parFavorite;
		}
	
		@Override
		public void a(v.b.a.i viewI) {
			((DrugDetailView) viewI).showFavoriteStatus(favorite);
		}
	}
	
	public class DisplayResultCommand extends v.b.a.o.b {
		/**
		 * The same model is replayed to views that attach later.
		 */
		public final DrugModel drug;
	
		public DisplayResultCommand(DrugModel drug) {
			super("displayResult", v.b.a.o.d.c.class);
			this.drug = drug;
		}
	
		@Override
		public void a(v.b.a.i viewI) {
			((DrugDetailView) viewI).displayResult(drug);
		}
	}
	
	public class ErrorNoInternetCommand extends v.b.a.o.b {
		public ErrorNoInternetCommand() {
			// The command name differs from the view method it calls, showNoConnectionError.
			super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
		}
	
		@Override
		public void a(v.b.a.i viewI) {
			((DrugDetailView) viewI).showNoConnectionError();
		}
	}
	
	public class ErrorUndefinedCommand extends v.b.a.o.b {
		public ErrorUndefinedCommand() {
			// The command name differs from the view method it calls, showRequestError.
			super("showErrorUndefined", v.b.a.o.d.c.class);
		}
	
		@Override
		public void a(v.b.a.i viewI) {
			((DrugDetailView) viewI).showRequestError();
		}
	}

	/**
	 * Order matters: queue the command, return early if c() says so, deliver to each view, then
	 * run the after-apply step.
	 */
	@Override
	public void showFavoriteRequestFailed() {
		DrugDetailViewState.FavoriteRequestFailedCommand command = new DrugDetailViewState.FavoriteRequestFailedCommand();
		v.b.a.o.c<DrugDetailView> command2 = a;
		command2.a(command).a(command2.a, command);
		// Returning here leaves the command queued but undelivered.
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showFavoriteRequestFailed();
		v.b.a.o.c<DrugDetailView> command4 = a;
		// Runs only after all attached views got the call.
		command4.a(command).b(command4.a, command);
	}

	@Override
	public void showLoading(boolean shouldLoading) {
		DrugDetailViewState.ShowLoadingCommand command = new DrugDetailViewState.ShowLoadingCommand(shouldLoading);
		v.b.a.o.c<DrugDetailView> command2 = a;
		command2.a(command).a(command2.a, command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showLoading(shouldLoading);
		v.b.a.o.c<DrugDetailView> command4 = a;
		command4.a(command).b(command4.a, command);
	}

	@Override
	public void showFavoriteStatus(boolean isFavorite) {
		DrugDetailViewState.FavoriteStatusCommand command = new DrugDetailViewState.FavoriteStatusCommand(isFavorite);
		v.b.a.o.c<DrugDetailView> command2 = a;
		command2.a(command).a(command2.a, command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showFavoriteStatus(isFavorite);
		v.b.a.o.c<DrugDetailView> command4 = a;
		command4.a(command).b(command4.a, command);
	}

	@Override
	public void displayResult(DrugModel drugModel) {
		DrugDetailViewState.DisplayResultCommand command = new DrugDetailViewState.DisplayResultCommand(drugModel);
		v.b.a.o.c<DrugDetailView> command2 = a;
		command2.a(command).a(command2.a, command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.displayResult(drugModel);
		v.b.a.o.c<DrugDetailView> command4 = a;
		command4.a(command).b(command4.a, command);
	}

	@Override
	public void showNoConnectionError() {
		DrugDetailViewState.ErrorNoInternetCommand command = new DrugDetailViewState.ErrorNoInternetCommand();
		v.b.a.o.c<DrugDetailView> command2 = a;
		command2.a(command).a(command2.a, command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showNoConnectionError();
		v.b.a.o.c<DrugDetailView> command4 = a;
		command4.a(command).b(command4.a, command);
	}

	@Override
	public void showRequestError() {
		DrugDetailViewState.ErrorUndefinedCommand command = new DrugDetailViewState.ErrorUndefinedCommand();
		v.b.a.o.c<DrugDetailView> command2 = a;
		command2.a(command).a(command2.a, command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showRequestError();
		v.b.a.o.c<DrugDetailView> command4 = a;
		command4.a(command).b(command4.a, command);
	}
}
