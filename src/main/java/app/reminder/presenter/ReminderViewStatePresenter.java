/*
 * View state for ReminderView under Moxy. Each interface call is wrapped in a ViewCommand,
 * registered with mViewCommands through beforeApply, sent to every attached view, then closed with
 * afterApply. All commands use OneExecutionStateStrategy, so a command issued while no view is
 * attached is held and replayed on attach, while one that has reached a view is dropped.
 * showRequestError and showNoConnectionError feed into the same recorded error commands.
 */
package app.reminder.presenter;

import ru.lorvatix.data.model.ReminderModel;

public class ReminderViewStatePresenter extends app.base.ui.BaseViewState<ReminderView> implements ReminderView {
  @Override public void onWaterReminderCreated()
  {
    ReminderCreatedEvent viewCommand = new ReminderCreatedEvent();
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderView> viewState = mViewCommands;
    viewState.beforeApply(viewCommand);
    // When no view is attached, the command stays queued and afterApply is skipped, which is what
    // lets it replay later.
    if (hasNotView()) {
      return;
    }
    for (ReminderView view : this.mViews) {
      view.onWaterReminderCreated();
    }
    viewState = this.mViewCommands;
    // afterApply lets the strategy drop the command now that the views have seen it.
    viewState.afterApply(viewCommand);
  }

  @Override public void onEditReminder(ReminderModel reminder)
  {
    // The reminder is stored in the command so that a replay passes the same object.
    EditReminderEvent viewCommand = new EditReminderEvent(reminder);
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderView> viewState = mViewCommands;
    viewState.beforeApply(viewCommand);
    if (hasNotView()) {
      return;
    }
    for (ReminderView view : this.mViews) {
      view.onEditReminder(reminder);
    }
    viewState = this.mViewCommands;
    viewState.afterApply(viewCommand);
  }

  public class ShowUndefinedErrorEvent extends com.arellomobile.mvp.viewstate.ViewCommand {
    public ShowUndefinedErrorEvent()
    {
      // The tag keeps the name showErrorUndefined, and ReminderView's default maps that name to
      // showRequestError on the real view.
      super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((ReminderView)view).showErrorUndefined();
    }
  }

  public class ShowNoInternetEvent extends com.arellomobile.mvp.viewstate.ViewCommand {
    public ShowNoInternetEvent()
    {
      // The real view's default forwards this command to showNoConnectionError.
      super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((ReminderView)view).showErrorNoInternetConnection();
    }
  }

  @Override public void showErrorNoInternetConnection()
  {
    ShowNoInternetEvent command = new ShowNoInternetEvent();
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderView> viewState = mViewCommands;
    viewState.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (ReminderView view : this.mViews) {
      view.showErrorNoInternetConnection();
    }
    viewState = this.mViewCommands;
    viewState.afterApply(command);
  }

  public class ShowLoadingEvent extends com.arellomobile.mvp.viewstate.ViewCommand {
    /**
     * Kept per command: if showLoading(true) and then showLoading(false) arrive with no view
     * attached, both are held and replay in that order, leaving loading hidden.
     */
    public final boolean loading;

    public ShowLoadingEvent(boolean loading)
    {
      super("showLoading", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.loading = loading;
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((ReminderView)view).showLoading(this.loading);
    }
  }

  @Override public void showLoading(boolean loading)
  {
    ShowLoadingEvent command = new ShowLoadingEvent(loading);
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderView> viewState = mViewCommands;
    viewState.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (ReminderView view : this.mViews) {
      view.showLoading(loading);
    }
    viewState = this.mViewCommands;
    viewState.afterApply(command);
  }

  public class EditReminderEvent extends com.arellomobile.mvp.viewstate.ViewCommand {
    public final ReminderModel reminder;

    public EditReminderEvent(ReminderModel reminder)
    {
      super("onEditReminder", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.reminder = reminder;
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((ReminderView)view).onEditReminder(this.reminder);
    }
  }

  public class ReminderCreatedEvent extends com.arellomobile.mvp.viewstate.ViewCommand {
    public ReminderCreatedEvent()
    {
      super("onWaterReminderCreated", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(com.arellomobile.mvp.MvpView view) {
      ((ReminderView)view).onWaterReminderCreated();
    }
  }

  /**
   * Overrides the interface default so that the error is recorded rather than forwarded straight
   * to showRequestError.
   */
  @Override public void showErrorUndefined()
  {
    ShowUndefinedErrorEvent command = new ShowUndefinedErrorEvent();
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderView> viewState = mViewCommands;
    viewState.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (ReminderView view : this.mViews) {
      view.showErrorUndefined();
    }
    viewState = this.mViewCommands;
    viewState.afterApply(command);
  }

  /**
   * Routes the base error call into the recorded command; this method and the override above must
   * stay together, or the two methods would call each other endlessly.
   */
  @Override public void showRequestError() {
    showErrorUndefined();
  }

  /**
   * Likewise turns a no-connection error into the recorded ShowNoInternetEvent.
   */
  @Override public void showNoConnectionError() {
    showErrorNoInternetConnection();
  }
}
