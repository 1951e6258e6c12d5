/*
 * Moxy view state for the select-drug screen. Each SelectDrugView call is wrapped in a command,
 * recorded through beforeApply on a, sent to each view in b unless c() is true, then passed to
 * afterApply. Loading and results use AddToEndStrategy, so they stay queued and are replayed to
 * views that attach later. Both error commands use OneExecutionStateStrategy and run once.
 */
package app.ui.selectdrug;

import java.util.List;

import ru.lorvatix.data.model.DrugShortModel;

public class SelectDrugViewState extends app.base.ui.BaseViewState<SelectDrugView> implements SelectDrugView {

  @Override
  public void showLoading(final boolean loading) {
    ShowLoadingCommand command = new ShowLoadingCommand(loading);
    com.arellomobile.mvp.viewstate.ViewCommands<SelectDrugView> cache = a;
    cache.beforeApply(command);

    // When c() returns true, the views and afterApply are skipped; the command keeps only what
    // beforeApply did with it.
    if (c()) {
      return;
    }

    // Calls the view method directly instead of command.apply; the command object serves only the
    // command cache.
    for (SelectDrugView view : b) {
        view.showLoading(loading);

    }

    com.arellomobile.mvp.viewstate.ViewCommands<SelectDrugView> cache1 = a;
    cache1.afterApply(command);

  }

  /**
   * Carries the loading flag so a replayed command restores the same state.
   */
  public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    public final boolean loading;

    public ShowLoadingCommand(boolean loading) {
      super("showLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(com.arellomobile.mvp.MvpView view) {
      ((SelectDrugView) view).showLoading(loading);
    }
  }
  @Override
  public void showNoConnectionError() {
    ShowNoInternetConnectionCommand command = new ShowNoInternetConnectionCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<SelectDrugView> cache = a;
    cache.beforeApply(command);

    if (c()) {
      return;
    }

    for (SelectDrugView view : b) {
        view.showNoConnectionError();

    }

    com.arellomobile.mvp.viewstate.ViewCommands<SelectDrugView> cache1 = a;
    cache1.afterApply(command);

  }

  /**
   * With OneExecutionStateStrategy the command is applied once and not replayed, so a re-attached
   * view does not show the connection error again.
   */
  public class ShowNoInternetConnectionCommand extends com.arellomobile.mvp.viewstate.ViewCommand {

    public ShowNoInternetConnectionCommand() {
      super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

    }

    @Override
    public void apply(com.arellomobile.mvp.MvpView view) {
      ((SelectDrugView) view).showNoConnectionError();
    }
  }
  @Override
  public void displayResult(final List<DrugShortModel> drugs) {
    DisplayResultCommand command = new DisplayResultCommand(drugs);
    com.arellomobile.mvp.viewstate.ViewCommands<SelectDrugView> cache = a;
    cache.beforeApply(command);

    if (c()) {
      return;
    }

    for (SelectDrugView view : b) {
        view.displayResult(drugs);

    }

    com.arellomobile.mvp.viewstate.ViewCommands<SelectDrugView> cache1 = a;
    cache1.afterApply(command);

  }

  /**
   * Holds the list reference as given, so a replay to a later view shows the same drugs.
   */
  public class DisplayResultCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
    public final List<DrugShortModel> drugs;

    public DisplayResultCommand(List<DrugShortModel> drugs) {
      super("displayResult", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.drugs = drugs;
    }

    @Override
    public void apply(com.arellomobile.mvp.MvpView view) {
      ((SelectDrugView) view).displayResult(drugs);
    }
  }
  @Override
  public void showRequestError() {
    ShowErrorUndefinedCommand command = new ShowErrorUndefinedCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<SelectDrugView> cache = a;
    cache.beforeApply(command);

    if (c()) {
      return;
    }

    for (SelectDrugView view : b) {
        view.showRequestError();

    }

    com.arellomobile.mvp.viewstate.ViewCommands<SelectDrugView> cache1 = a;
    cache1.afterApply(command);

  }

  /**
   * Backs showRequestError, which the fragment calls when ids are missing; it runs once and is not
   * replayed.
   */
  public class ShowErrorUndefinedCommand extends com.arellomobile.mvp.viewstate.ViewCommand {

    public ShowErrorUndefinedCommand() {
      super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

    }

    @Override
    public void apply(com.arellomobile.mvp.MvpView view) {
      ((SelectDrugView) view).showRequestError();
    }
  }
}
