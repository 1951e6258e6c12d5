/*
 * Moxy view state for the connect-us screen. Each method wraps its call in a command, records it
 * through mViewCommands.beforeApply, forwards the call to every attached view, then calls
 * afterApply. All five commands use OneExecutionStateStrategy. A command sent while no view is
 * attached stays queued and is replayed once when a view attaches, then dropped. After a direct
 * delivery, afterApply drops it at once, so nothing repeats on re-attach.
 */
package ui.connectus;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class ConnectUsViewState extends MvpViewState<ConnectUsView> implements ConnectUsView {
   @Override
   public void close() {
      CloseCommand command = new CloseCommand();
      this.mViewCommands.beforeApply(command);
      // With no view, the early return skips afterApply, and that is what keeps the command
      // queued.
      if (this.hasNotView()) {
         return;
      }

      // Every attached view receives the call, not only the latest one.
      for(ConnectUsView view : this.mViews) {
         view.close();
      }

      this.mViewCommands.afterApply(command);
   }

   @Override
   public void openChatByUrl(String url) {
      // The URL is stored in the command, so a replay uses the same value.
      OpenChatByUrlCommand command = new OpenChatByUrlCommand(url);
      this.mViewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(ConnectUsView view : this.mViews) {
         view.openChatByUrl(url);
      }

      this.mViewCommands.afterApply(command);
   }

   @Override
   public void showNoConnectionError() {
      showNoInternetCommand command = new showNoInternetCommand();
      this.mViewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(ConnectUsView view : this.mViews) {
         view.showNoConnectionError();
      }

      this.mViewCommands.afterApply(command);
   }

   @Override
   public void showRequestError() {
      showUndefinedErrorCommand command = new showUndefinedErrorCommand();
      this.mViewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(ConnectUsView view : this.mViews) {
         view.showRequestError();
      }

      this.mViewCommands.afterApply(command);
   }

   public class CloseCommand extends ViewCommand {
      public CloseCommand() {
         // The first argument is the command tag; OneExecutionStateStrategy decides how long the
         // command stays in the queue.
         super("close", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(MvpView mvpView) {
         ((ConnectUsView)mvpView).close();
      }
   }

   public class OpenChatByUrlCommand extends ViewCommand {
      public final String url;

      @Override
      public void apply(MvpView mvpView) {
         ((ConnectUsView)mvpView).openChatByUrl(this.url);
      }

      public OpenChatByUrlCommand(String url) {
         super("openChatByUrl", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
         this.url = url;
      }
   }

   /**
    * Class names differ from their tags (showErrorNoInternetConnection, showErrorUndefined) and
    * from the view methods they call; only apply decides which method runs.
    */
   public class showNoInternetCommand extends ViewCommand {
      @Override
      public void apply(MvpView mvpView) {
         ((ConnectUsView)mvpView).showNoConnectionError();
      }

      public showNoInternetCommand() {
         super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      }
   }

   public class showUndefinedErrorCommand extends ViewCommand {
      @Override
      public void apply(MvpView mvpView) {
         ((ConnectUsView)mvpView).showRequestError();
      }

      public showUndefinedErrorCommand() {
         super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      }
   }

   /**
    * Same pattern as the methods above, with the message kept in ShowErrorCommand for replay.
    */
   @Override
   public void showError(String message) {
      ShowErrorCommand command = new ShowErrorCommand(message);
      this.mViewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      for(ConnectUsView view : this.mViews) {
         view.showError(message);
      }

      this.mViewCommands.afterApply(command);
   }

   public class ShowErrorCommand extends ViewCommand {
      public final String message;

      public ShowErrorCommand(String message) {
         super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(MvpView mvpView) {
         ((ConnectUsView)mvpView).showError(message);
      }
   }
}
