/*
 * Moxy view state for MainView that turns each view call into a ViewCommand object. Every method
 * follows one sequence: build the command, pass it to beforeApply so the strategy records it,
 * return early if c() is true, otherwise call the same method on each view in b, then pass the
 * command to afterApply. Commands using AddToEndStrategy stay queued and are replayed in order to
 * views that attach later. The two error commands use OneExecutionStateStrategy, which removes
 * them in afterApply so they are shown once.
 */
package app.main;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import org.threeten.bp.LocalDate;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import app.intake.IntakeModel;
import java.util.List;
import ru.lorvatix.data.model.StoriesModel;

/**
 * Implements MainView itself so the presenter can call it like a real view. mViewCommands, b and
 * c() come from the base class.
 */
public class MainViewState extends app.base.ui.BaseViewState<MainView> implements MainView {

  @Override
  public void showLoading(boolean loading) {
    MainViewState mainViewState = this;

    ShowLoadingCommand viewCommand = new ShowLoadingCommand(loading);
    ViewCommands<MainView> viewCommands = mainViewState.mViewCommands;
    viewCommands.beforeApply(viewCommand);

    // Returning here skips afterApply, so the command keeps the place beforeApply gave it in the
    // queue. For the one-shot error commands, this means they have not yet been removed and will
    // still reach a view that attaches later.
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.showLoading(loading);
    }

    ViewCommands<MainView> viewCommands2 = mainViewState.mViewCommands;
    viewCommands2.afterApply(viewCommand);
  }

  /**
   * Records one showLoading call. AddToEndStrategy keeps every instance, so a reattaching view
   * replays each true and false in sequence and ends on the latest value.
   */
  public class ShowLoadingCommand extends ViewCommand {
    public final boolean loading;

    public ShowLoadingCommand(boolean loading) {
      super("showLoading", AddToEndStrategy.class);
      this.loading = loading;
    }

    /**
     * apply is the replay path: ViewCommands calls it with a view, and it repeats the stored call
     * on that view.
     */
    @Override
    public void apply(MvpView viewCommands) {
      ((MainView) viewCommands).showLoading(loading);
    }
}

  @Override
  public void displayReminders(LocalDate date, List<IntakeModel> intakes) {
    MainViewState mainViewState = this;

    DisplayRemindersCommand viewCommand = new DisplayRemindersCommand(date, intakes);
    ViewCommands<MainView> viewCommands = mainViewState.mViewCommands;
    viewCommands.beforeApply(viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.displayReminders(date, intakes);
    }

    ViewCommands<MainView> viewCommands2 = mainViewState.mViewCommands;
    viewCommands2.afterApply(viewCommand);
  }

  /**
   * Keeps the date and the same intakes list reference, not a copy. A replay therefore shows that
   * list as it is at replay time, including any later changes to it.
   */
  public class DisplayRemindersCommand extends ViewCommand {
    public final LocalDate date;
    public final List<IntakeModel> intakes;

    public DisplayRemindersCommand(LocalDate date, List<IntakeModel> intakes) {
      super("displayReminders", AddToEndStrategy.class);
      this.date = date;
      this.intakes = intakes;
    }

    @Override
    public void apply(MvpView viewCommands) {
      ((MainView) viewCommands).displayReminders(date, intakes);
    }
}

  @Override
  public void setStoriesList(List<StoriesModel> stories) {
    MainViewState mainViewState = this;

    SetStoriesListCommand viewCommand = new SetStoriesListCommand(stories);
    ViewCommands<MainView> viewCommands = mainViewState.mViewCommands;
    viewCommands.beforeApply(viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.setStoriesList(stories);
    }

    ViewCommands<MainView> viewCommands2 = mainViewState.mViewCommands;
    viewCommands2.afterApply(viewCommand);
  }

  /**
   * As with reminders, every call is appended, so a reattaching view receives each stories list in
   * the order the lists were set.
   */
  public class SetStoriesListCommand extends ViewCommand {
    public final List<StoriesModel> stories;

    public SetStoriesListCommand(List<StoriesModel> stories) {
      super("setStoriesList", AddToEndStrategy.class);
      this.stories = stories;
    }

    @Override
    public void apply(MvpView viewCommands) {
      ((MainView) viewCommands).setStoriesList(stories);
    }
}

  @Override
  public void openSearchScreen() {
    MainViewState mainViewState = this;

    OpenSearchScreenCommand viewCommand = new OpenSearchScreenCommand();
    ViewCommands<MainView> viewCommands = mainViewState.mViewCommands;
    viewCommands.beforeApply(viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.openSearchScreen();
    }

    ViewCommands<MainView> viewCommands2 = mainViewState.mViewCommands;
    viewCommands2.afterApply(viewCommand);
  }

  /**
   * Carries no data. Under AddToEndStrategy each call stays queued, so a view that attaches later
   * is told to open search again once for every earlier call.
   */
  public class OpenSearchScreenCommand extends ViewCommand {
    public OpenSearchScreenCommand() {
      super("openSearchScreen", AddToEndStrategy.class);
    }

    @Override
    public void apply(MvpView viewCommands) {
      ((MainView) viewCommands).openSearchScreen();
    }
}

  @Override
  public void updateAlarms(List<IntakeModel> intakes) {
    MainViewState mainViewState = this;

    UpdateAlarmsCommand viewCommand = new UpdateAlarmsCommand(intakes);
    ViewCommands<MainView> viewCommands = mainViewState.mViewCommands;
    viewCommands.beforeApply(viewCommand);

    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.updateAlarms(intakes);
    }

    ViewCommands<MainView> viewCommands2 = mainViewState.mViewCommands;
    viewCommands2.afterApply(viewCommand);
  }

  /**
   * Stores the intakes that MainPresenter.refreshData passes for updated results. Replay on
   * reattach repeats each update in order.
   */
  public class UpdateAlarmsCommand extends ViewCommand {
    public final List<IntakeModel> intakes;

    public UpdateAlarmsCommand(List<IntakeModel> intakes) {
      super("updateAlarms", AddToEndStrategy.class);
      this.intakes = intakes;
    }

    @Override
    public void apply(MvpView viewCommands) {
      ((MainView) viewCommands).updateAlarms(intakes);
    }
}

  /**
   * Not declared in MainView, so it comes from BaseMvpView; it still follows the same command
   * sequence.
   */
  @Override
  public void showNoConnectionError() {
    MainViewState mainViewState = this;

    ShowErrorNoInternetConnectionCommand viewCommand = new ShowErrorNoInternetConnectionCommand();
    ViewCommands<MainView> viewCommands = mainViewState.mViewCommands;
    viewCommands.beforeApply(viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.showNoConnectionError();
    }

    ViewCommands<MainView> viewCommands2 = mainViewState.mViewCommands;
    viewCommands2.afterApply(viewCommand);
  }

  /**
   * OneExecutionStateStrategy delivers the command to the views present at the call and then
   * removes it, so the error is not shown again on reattach.
   */
  public class ShowErrorNoInternetConnectionCommand extends ViewCommand {
    public ShowErrorNoInternetConnectionCommand() {
      super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MvpView viewCommands) {
      ((MainView) viewCommands).showNoConnectionError();
    }
}

  @Override
  public void showRequestError() {
    MainViewState mainViewState = this;

    ShowErrorUndefinedCommand viewCommand = new ShowErrorUndefinedCommand();
    ViewCommands<MainView> viewCommands = mainViewState.mViewCommands;
    viewCommands.beforeApply(viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.showRequestError();
    }

    ViewCommands<MainView> viewCommands2 = mainViewState.mViewCommands;
    viewCommands2.afterApply(viewCommand);
  }

  /**
   * Uses the same one-shot strategy as the no-connection error, here for showRequestError.
   */
  public class ShowErrorUndefinedCommand extends ViewCommand {
    public ShowErrorUndefinedCommand() {
      super("showErrorUndefined", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MvpView viewCommands) {
      ((MainView) viewCommands).showRequestError();
    }
  }

}
