package app.support.view;

import java.util.Iterator;

import v.b.a.i;

/**
 * View state for the support screen; each call is recorded before it is sent to the attached
 * views.
 */
public class SupportViewState extends v.b.a.o.a_2<SupportView> implements SupportView {
   public void showErrorUndefined() {
      SupportViewState.ShowUndefinedErrorCommand command = new SupportViewState.ShowUndefinedErrorCommand();
      v.b.a.o.c commands = this.a;
      // Recording comes first, so a view attached later can replay the call.
      commands.a(command).a(commands.a, command);
      // When c() is true the call is only recorded and no attached view is called here.
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            SupportView view = (SupportView)iterator.next();
            view.showErrorUndefined();
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public void showErrorNoInternetConnection() {
      SupportViewState.ShowNoInternetErrorCommand command = new SupportViewState.ShowNoInternetErrorCommand();
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            SupportView view = (SupportView)iterator.next();
            view.showErrorNoInternetConnection();
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   /**
    * The url goes to the view unchanged; a null url is passed straight through.
    */
   public void openChatByUrl(String url) {
      SupportViewState.OpenChatByUrlCommand command = new SupportViewState.OpenChatByUrlCommand(url);
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            SupportView view = (SupportView)iterator.next();
            view.openChatByUrl(url);
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public class ShowNoInternetErrorCommand extends v.b.a.o.b {
      public ShowNoInternetErrorCommand() {
         super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
      }

      public void a(i view) {
         ((SupportView)view).showErrorNoInternetConnection();
      }
   }

   public class ShowUndefinedErrorCommand extends v.b.a.o.b {
      public ShowUndefinedErrorCommand() {
         super("showErrorUndefined", v.b.a.o.d.c.class);
      }

      public void a(i view) {
         ((SupportView)view).showErrorUndefined();
      }
   }

   /**
    * Keeps the url so the chat opens with the same address when the command is replayed.
    */
   public class OpenChatByUrlCommand extends v.b.a.o.b {
      public final String url;

      public OpenChatByUrlCommand(String url) {
         super("openChatByUrl", v.b.a.o.d.c.class);
         this.url = url;
      }

      public void a(i view) {
         ((SupportView)view).openChatByUrl(this.url);
      }
   }
}
