package ui.connectus;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Each call records its command through the strategy, returns early if c() is true, otherwise
 * forwards it to every attached view and then lets the strategy finish.
 */
public class ConnectUsViewState extends MvpViewState<ConnectUsView> implements ConnectUsView {
   @Override
   public void close() {
      CloseCommand command = new CloseCommand();
      // Registration must come before forwarding so views attached later can replay the command.
      this.a.a(command).a(this.a.a, command);
      if(this.c()) {
         return;
      }

      for(ConnectUsView view : this.b) {
         view.close();
      }

      this.a.a(command).b(this.a.a, command);
   }

   @Override
   public void openChatByUrl(String url) {
      // The url is kept in the command so a replay reopens the same chat.
      OpenChatByUrlCommand command = new OpenChatByUrlCommand(url);
      this.a.a(command).a(this.a.a, command);
      if(this.c()) {
         return;
      }

      for(ConnectUsView view : this.b) {
         view.openChatByUrl(url);
      }

      this.a.a(command).b(this.a.a, command);
   }

   @Override
   public void showNoConnectionError() {
      // The command tag differs from the method name; strategies keyed by tag see
      // "showErrorNoInternetConnection".
      showNoInternetCommand command = new showNoInternetCommand();
      this.a.a(command).a(this.a.a, command);
      if(this.c()) {
         return;
      }

      for(ConnectUsView view : this.b) {
         view.showNoConnectionError();
      }

      this.a.a(command).b(this.a.a, command);
   }

   @Override
   public void showRequestError() {
      showUndefinedErrorCommand command = new showUndefinedErrorCommand();
      this.a.a(command).a(this.a.a, command);
      if(this.c()) {
         return;
      }

      for(ConnectUsView view : this.b) {
         view.showRequestError();
      }

      this.a.a(command).b(this.a.a, command);
   }

   public class CloseCommand extends ViewCommand {
      public CloseCommand() {
         super("close", v.b.a.o.d.c.class);
      }

      @Override
      public void a(MvpView mvpView) {
         ((ConnectUsView)mvpView).close();
      }
   }

   public class OpenChatByUrlCommand extends ViewCommand {
      public final String url;

      @Override
      public void a(MvpView mvpView) {
         ((ConnectUsView)mvpView).openChatByUrl(this.url);
      }

      public OpenChatByUrlCommand(String url) {
         super("openChatByUrl", v.b.a.o.d.c.class);
         this.url = url;
      }
   }

   public class showNoInternetCommand extends ViewCommand {
      @Override
      public void a(MvpView mvpView) {
         ((ConnectUsView)mvpView).showNoConnectionError();
      }

      public showNoInternetCommand() {
         super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
      }
   }

   public class showUndefinedErrorCommand extends ViewCommand {
      @Override
      public void a(MvpView mvpView) {
         ((ConnectUsView)mvpView).showRequestError();
      }

      public showUndefinedErrorCommand() {
         super("showErrorUndefined", v.b.a.o.d.c.class);
      }
   }
}
