/*
 * View state for SupportView that queues its three commands and forwards them. Each method builds
 * a ViewCommand and passes it to beforeApply of mViewCommands. Only when c() returns false does it
 * call the same method on every view in b and then call afterApply. All three commands use
 * OneExecutionStateStrategy, so a chat URL or an error reaches a view once instead of being
 * replayed. Errors that arrive as showRequestError or showNoConnectionError are routed into the
 * two error commands.
 */
package app.support.view;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Iterator;

import com.arellomobile.mvp.MvpView;

public class SupportViewState extends app.base.ui.BaseViewState<SupportView> implements SupportView {

   public void showErrorUndefined() {
      // The command is queued by beforeApply ahead of the c() check, so it is kept even when no
      // view is called here.
      SupportViewState.ShowUndefinedErrorCommand command = new SupportViewState.ShowUndefinedErrorCommand();
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            SupportView view = (SupportView)iterator.next();
            view.showErrorUndefined();
         }

         ViewCommands afterCommands = this.mViewCommands;
         // Only the forwarding branch reaches afterApply, which under OneExecutionStateStrategy
         // drops the command once it has run.
         afterCommands.afterApply(command);
      }
   }

   public void showErrorNoInternetConnection() {
      SupportViewState.ShowNoInternetErrorCommand command = new SupportViewState.ShowNoInternetErrorCommand();
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            SupportView view = (SupportView)iterator.next();
            view.showErrorNoInternetConnection();
         }

         ViewCommands afterCommands = this.mViewCommands;
         afterCommands.afterApply(command);
      }
   }

   public void openChatByUrl(String url) {
      // The URL is stored in the command so that a later apply opens the same chat; a null url is
      // passed on unchanged.
      SupportViewState.OpenChatByUrlCommand command = new SupportViewState.OpenChatByUrlCommand(url);
      ViewCommands commands = this.mViewCommands;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            SupportView view = (SupportView)iterator.next();
            view.openChatByUrl(url);
         }

         ViewCommands afterCommands = this.mViewCommands;
         afterCommands.afterApply(command);
      }
   }

   public class ShowNoInternetErrorCommand extends ViewCommand {
      public ShowNoInternetErrorCommand() {
         super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
      }

      public void apply(MvpView view) {
         ((SupportView)view).showErrorNoInternetConnection();
      }
   }

   public class ShowUndefinedErrorCommand extends ViewCommand {
      public ShowUndefinedErrorCommand() {
         super("showErrorUndefined", OneExecutionStateStrategy.class);
      }

      /**
       * Goes through the SupportView default, so the view ends up in showRequestError.
       */
      public void apply(MvpView view) {
         ((SupportView)view).showErrorUndefined();
      }
   }

   public class OpenChatByUrlCommand extends ViewCommand {
      public final String url;

      public OpenChatByUrlCommand(String url) {
         super("openChatByUrl", OneExecutionStateStrategy.class);
         this.url = url;
      }

      public void apply(MvpView view) {
         ((SupportView)view).openChatByUrl(this.url);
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
