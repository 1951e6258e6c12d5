/*
 * Moxy view state for DrugSearchView that sits between the presenter and the attached views. Each
 * view method wraps its arguments in a command and queues it with beforeApply. If no view is
 * attached it returns early. Otherwise it calls the same method on every attached view and then
 * calls afterApply. All commands use OneExecutionStateStrategy. A call made with no view attached
 * therefore stays queued and is replayed once to the next view that attaches. A call that was
 * already delivered is not replayed when a view attaches again.
 */
package app.drug.search.barcode;

import ru.lorvatix.data.model.DrugModel;

public class DrugSearchViewState extends com.arellomobile.mvp.viewstate.MvpViewState<DrugSearchView> implements DrugSearchView {
  /**
   * Example: showLoading(true) during screen recreation is queued, stops at c(), and the next
   * attaching view receives it once through ShowLoadingCommand.apply.
   */
  @Override public void showLoading(boolean loading) {
    ShowLoadingCommand command = new ShowLoadingCommand(loading);
    com.arellomobile.mvp.viewstate.ViewCommands<DrugSearchView> viewCommands = a;
    viewCommands.beforeApply(command);
    // Returning here skips afterApply, and that is what leaves the command queued for a later
    // view.
    if (c()) return;
    for (DrugSearchView view : b) {
      view.showLoading(loading);
    }
    // afterApply runs only after every attached view got the call, so if a view throws, the
    // command stays queued.
    viewCommands = a;
    viewCommands.afterApply(command);
  }

  @Override public void onDrugFound(DrugModel drug) {
    ShowDrugFoundCommand command = new ShowDrugFoundCommand(drug);
    com.arellomobile.mvp.viewstate.ViewCommands<DrugSearchView> viewCommands = a;
    viewCommands.beforeApply(command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.onDrugFound(drug);
    }
    viewCommands = a;
    viewCommands.afterApply(command);
  }

  @Override public void openConnectUs() {
    OpenConnectUsCommand command = new OpenConnectUsCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<DrugSearchView> viewCommands = a;
    viewCommands.beforeApply(command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.openConnectUs();
    }
    viewCommands = a;
    viewCommands.afterApply(command);
  }

  @Override public void displayDrugNotFound() {
    DisplayDrugNotFoundCommand command = new DisplayDrugNotFoundCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<DrugSearchView> viewCommands = a;
    viewCommands.beforeApply(command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.displayDrugNotFound();
    }
    viewCommands = a;
    viewCommands.afterApply(command);
  }

  @Override public void showError(String message) {
    ShowErrorCommand command = new ShowErrorCommand(message);
    com.arellomobile.mvp.viewstate.ViewCommands<DrugSearchView> viewCommands = a;
    viewCommands.beforeApply(command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.showError(message);
    }
    viewCommands = a;
    viewCommands.afterApply(command);
  }

  @Override public void showNoConnectionError() {
    ShowNoConnectionErrorCommand command = new ShowNoConnectionErrorCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<DrugSearchView> viewCommands = a;
    viewCommands.beforeApply(command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.showNoConnectionError();
    }
    viewCommands = a;
    viewCommands.afterApply(command);
  }

  @Override public void showRequestError() {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<DrugSearchView> viewCommands = a;
    viewCommands.beforeApply(command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.showRequestError();
    }
    viewCommands = a;
    viewCommands.afterApply(command);
  }

  public class OpenConnectUsCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    public OpenConnectUsCommand() {
      // For this strategy only the strategy class decides how long a command stays queued; the tag
      // does not.
      super("openConnectUs", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    /**
     * Moxy hands in the view being attached, so replaying calls the same method the presenter
     * called.
     */
    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((DrugSearchView) view).openConnectUs();
    }
  }

  public class DisplayDrugNotFoundCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    public DisplayDrugNotFoundCommand() {
      super("displayDrugNotFound", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((DrugSearchView) view).displayDrugNotFound();
    }
  }

  public class ShowDrugFoundCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    /**
     * Kept so a replay delivers the same drug object the presenter passed.
     */
    public final DrugModel drug;

    public ShowDrugFoundCommand(DrugModel drug) {
      super("onDrugFound", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.drug = drug;
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((DrugSearchView) view).onDrugFound(drug);
    }
  }

  public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    /**
     * Example: showLoading(true) and then showLoading(false) with no view attached both stay
     * queued and replay in that order, so loading ends up hidden.
     */
    public final boolean loading;

    public ShowLoadingCommand(boolean loading) {
      super("showLoading", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.loading = loading;
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((DrugSearchView) view).showLoading(loading);
    }
  }

  public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    public final String message;

    public ShowErrorCommand(String message) {
      super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((DrugSearchView) view).showError(message);
    }
  }

  public class ShowNoConnectionErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    public ShowNoConnectionErrorCommand() {
      // This tag, and the one in ShowRequestErrorCommand, differs from the method name; only apply
      // decides which view method runs.
      super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((DrugSearchView) view).showNoConnectionError();
    }
  }

  public class ShowRequestErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    public ShowRequestErrorCommand() {
      super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((DrugSearchView) view).showRequestError();
    }
  }

    // Moxy's command queue, attached views and no-view check under the short names the method
    // bodies above use (the same objects as mViewCommands / mViews).
    private final com.arellomobile.mvp.viewstate.ViewCommands<DrugSearchView> a = mViewCommands;
    private final java.util.Set<DrugSearchView> b = mViews;

    private boolean c() {
        return hasNotView();
    }
}
