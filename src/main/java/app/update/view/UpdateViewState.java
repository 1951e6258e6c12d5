/*
 * View state for the start-up screen. Each UpdateView method becomes a ViewCommand that is passed
 * to beforeApply of mViewCommands. Only when c() returns false is it then called on every view in
 * b and passed to afterApply. Navigation, update check and error commands use
 * OneExecutionStateStrategy, so each reaches a view once, while showLoading uses
 * AddToEndSingleStrategy, so only the latest loading state is kept for replay. Errors reported as
 * showRequestError or showNoConnectionError are routed into the two error commands.
 */
package app.update.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Iterator;

public class UpdateViewState extends app.base.ui.BaseViewState<UpdateView> implements UpdateView {

   public void startMain() {
      // beforeApply runs before the c() check, so the command is queued whether or not views are
      // called here.
      UpdateViewState.StartMainCommand command = new UpdateViewState.StartMainCommand();
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.startMain();
         }

         ViewCommands afterCommands = this.mViewCommands;
         // afterApply is reached only after forwarding; with OneExecutionStateStrategy it removes
         // the command, so the navigation is not repeated.
         afterCommands.afterApply(command);
      }
   }

   public void checkForUpdates() {
      // Sent for a CRITICAL update priority; the presenter takes start-up no further after it.
      UpdateViewState.CheckForUpdatesCommand command = new UpdateViewState.CheckForUpdatesCommand();
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.checkForUpdates();
         }

         ViewCommands afterCommands = this.mViewCommands;
         afterCommands.afterApply(command);
      }
   }

   public void showLoading(boolean isLoading) {
      // AddToEndSingleStrategy replaces any earlier showLoading command: after showLoading(true)
      // then showLoading(false), only false is replayed to a view attached later.
      UpdateViewState.ShowLoadingCommand command = new UpdateViewState.ShowLoadingCommand(isLoading);
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.showLoading(isLoading);
         }

         ViewCommands afterCommands = this.mViewCommands;
         afterCommands.afterApply(command);
      }
   }

   public void showErrorUndefined() {
      // Also entered from showRequestError below. The command keeps this name, while the view ends
      // up in showRequestError through the UpdateView default.
      UpdateViewState.ShowUndefinedErrorCommand command = new UpdateViewState.ShowUndefinedErrorCommand();
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.showErrorUndefined();
         }

         ViewCommands afterCommands = this.mViewCommands;
         afterCommands.afterApply(command);
      }
   }

   public void showErrorNoInternetConnection() {
      UpdateViewState.ShowNoInternetErrorCommand command = new UpdateViewState.ShowNoInternetErrorCommand();
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.showErrorNoInternetConnection();
         }

         ViewCommands afterCommands = this.mViewCommands;
         afterCommands.afterApply(command);
      }
   }

   public void startOnboarding() {
      // Sent by routeFromStart on the first run, after is_intro_shown has been written.
      UpdateViewState.StartOnboardingCommand command = new UpdateViewState.StartOnboardingCommand();
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.startOnboarding();
         }

         ViewCommands afterCommands = this.mViewCommands;
         afterCommands.afterApply(command);
      }
   }

   public class ShowNoInternetErrorCommand extends ViewCommand {
      public ShowNoInternetErrorCommand() {
         super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
      }

      /**
       * Resolves through the UpdateView default to the view's showNoConnectionError.
       */
      public void apply(MvpView view) {
         ((UpdateView)view).showErrorNoInternetConnection();
      }
   }

   public class ShowUndefinedErrorCommand extends ViewCommand {
      public ShowUndefinedErrorCommand() {
         super("showErrorUndefined", OneExecutionStateStrategy.class);
      }

      public void apply(MvpView view) {
         ((UpdateView)view).showErrorUndefined();
      }
   }

   public class CheckForUpdatesCommand extends ViewCommand {
      public CheckForUpdatesCommand() {
         // One execution means a view attached after this has run does not open the update check
         // again.
         super("checkForUpdates", OneExecutionStateStrategy.class);
      }

      public void apply(MvpView view) {
         ((UpdateView)view).checkForUpdates();
      }
   }

   public class StartOnboardingCommand extends ViewCommand {
      public StartOnboardingCommand() {
         super("startOnboarding", OneExecutionStateStrategy.class);
      }

      public void apply(MvpView view) {
         ((UpdateView)view).startOnboarding();
      }
   }

   public class StartMainCommand extends ViewCommand {
      public StartMainCommand() {
         // Sent by routeFromStart when is_intro_shown is already true.
         super("startMain", OneExecutionStateStrategy.class);
      }

      public void apply(MvpView view) {
         ((UpdateView)view).startMain();
      }
   }

   public class ShowLoadingCommand extends ViewCommand {
      public final boolean isLoading;

      public ShowLoadingCommand(boolean isLoading) {
         // Each command keeps its own flag, so a replayed command restores the loading state it
         // was created with.
         super("showLoading", AddToEndSingleStrategy.class);
         this.isLoading = isLoading;
      }

      public void apply(MvpView view) {
         ((UpdateView)view).showLoading(this.isLoading);
      }
   }

   /**
    * BaseMvpPresenter.handleError reports errors under the BaseMvpView names; they are recorded as
    * the commands above.
    */
   public void showRequestError() {
      showErrorUndefined();
   }

   public void showNoConnectionError() {
      showErrorNoInternetConnection();
   }

}
