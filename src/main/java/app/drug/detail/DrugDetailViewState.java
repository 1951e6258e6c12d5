/*
 * Sits between the presenter and the attached DrugDetailView instances: each view method wraps its
 * arguments in a ViewCommand, passes it to beforeApply on a, returns early when c() is true,
 * otherwise calls the same method on every view in b, and then passes the command to afterApply.
 * The nested command classes hold the arguments and repeat the call through apply, and each one's
 * strategy decides whether it is kept for a view that attaches later.
 */
package app.drug.detail;

import ru.lorvatix.data.model.DrugModel;

public class DrugDetailViewState extends app.base.ui.BaseViewState<DrugDetailView> implements DrugDetailView {

	/**
	 * One-execution strategy: the failure notice is applied once and not repeated for a view that
	 * attaches later.
	 */
	public class FavoriteRequestFailedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
		public FavoriteRequestFailedCommand() {
			super("showFavoriteRequestFailed", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
		}
	
		@Override
		public void apply(com.arellomobile.mvp.MvpView viewI) {
			((DrugDetailView) viewI).showFavoriteRequestFailed();
		}
	}
	
	public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
		/**
		 * Kept so apply can repeat the exact flag the presenter sent.
		 */
		public final boolean loading;
	
		public ShowLoadingCommand(boolean parLoading) {
			super("showLoading", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			loading = parLoading;
		}
	
		@Override
		public void apply(com.arellomobile.mvp.MvpView viewI) {
			((DrugDetailView) viewI).showLoading(loading);
		}
	}
	
	public class FavoriteStatusCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
		public final boolean favorite;
	
		public FavoriteStatusCommand(boolean parFavorite) {
			super("showFavoriteStatus", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			favorite = parFavorite;
		}
	
		@Override
		public void apply(com.arellomobile.mvp.MvpView viewI) {
			((DrugDetailView) viewI).showFavoriteStatus(favorite);
		}
	}
	
	public class DisplayResultCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
		public final DrugModel drug;
	
		public DisplayResultCommand(DrugModel drug) {
			// AddToEndSingleStrategy keeps only the newest displayResult, so a view that attaches
			// later is shown the last drug delivered.
			super("displayResult", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.drug = drug;
		}
	
		@Override
		public void apply(com.arellomobile.mvp.MvpView viewI) {
			((DrugDetailView) viewI).displayResult(drug);
		}
	}
	
	public class ErrorNoInternetCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
		public ErrorNoInternetCommand() {
			// The tag showErrorNoInternetConnection differs from the method name; apply calls
			// showNoConnectionError.
			super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
		}
	
		@Override
		public void apply(com.arellomobile.mvp.MvpView viewI) {
			((DrugDetailView) viewI).showNoConnectionError();
		}
	}
	
	public class ErrorUndefinedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
		public ErrorUndefinedCommand() {
			// Tagged showErrorUndefined; apply calls showRequestError.
			super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
		}
	
		@Override
		public void apply(com.arellomobile.mvp.MvpView viewI) {
			((DrugDetailView) viewI).showRequestError();
		}
	}

	@Override
	public void showFavoriteRequestFailed() {
		DrugDetailViewState.FavoriteRequestFailedCommand command = new DrugDetailViewState.FavoriteRequestFailedCommand();
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command2 = a;
		command2.beforeApply(command);
		// When c() is true no view is called and afterApply is skipped, although beforeApply has
		// already received the command.
		if (c()) return;
		// Views get a direct call with the same arguments; the command's apply is not used on this
		// path.
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showFavoriteRequestFailed();
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command4 = a;
		command4.afterApply(command);
	}

	@Override
	public void showLoading(boolean shouldLoading) {
		// Same steps as showFavoriteRequestFailed; shouldLoading goes both into the command and
		// into each direct call.
		DrugDetailViewState.ShowLoadingCommand command = new DrugDetailViewState.ShowLoadingCommand(shouldLoading);
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command2 = a;
		command2.beforeApply(command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showLoading(shouldLoading);
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command4 = a;
		command4.afterApply(command);
	}

	@Override
	public void showFavoriteStatus(boolean isFavorite) {
		// isFavorite is captured in the command, so a later apply shows the value from this call.
		DrugDetailViewState.FavoriteStatusCommand command = new DrugDetailViewState.FavoriteStatusCommand(isFavorite);
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command2 = a;
		command2.beforeApply(command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showFavoriteStatus(isFavorite);
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command4 = a;
		command4.afterApply(command);
	}

	@Override
	public void displayResult(DrugModel drugModel) {
		// The command keeps the drugModel reference itself, so a repeated displayResult shows that
		// same object.
		DrugDetailViewState.DisplayResultCommand command = new DrugDetailViewState.DisplayResultCommand(drugModel);
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command2 = a;
		command2.beforeApply(command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.displayResult(drugModel);
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command4 = a;
		command4.afterApply(command);
	}

	@Override
	public void showNoConnectionError() {
		// Stored under the showErrorNoInternetConnection tag, with the same early return on c().
		DrugDetailViewState.ErrorNoInternetCommand command = new DrugDetailViewState.ErrorNoInternetCommand();
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command2 = a;
		command2.beforeApply(command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showNoConnectionError();
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command4 = a;
		command4.afterApply(command);
	}

	@Override
	public void showRequestError() {
		// Same pattern, stored under the showErrorUndefined tag.
		DrugDetailViewState.ErrorUndefinedCommand command = new DrugDetailViewState.ErrorUndefinedCommand();
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command2 = a;
		command2.beforeApply(command);
		if (c()) return;
		for (DrugDetailView drugDetailView : b)
			drugDetailView.showRequestError();
		com.arellomobile.mvp.viewstate.ViewCommands<DrugDetailView> command4 = a;
		command4.afterApply(command);
	}

}
