package app.update.view;

import java.util.Iterator;

/**
 * View state for the update screen; each call is recorded before it is sent to the attached views.
 */
public class UpdateViewState extends v.b.a.o.a_2<UpdateView> implements UpdateView {
   public void startMain() {
      UpdateViewState.StartMainCommand command = new UpdateViewState.StartMainCommand();
      v.b.a.o.c commands = this.a;
      // The command is recorded first, so a view attached later can replay it.
      commands.a(command).a(commands.a, command);
      // When c() is true the command is only recorded and no attached view is called.
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.startMain();
         }

         v.b.a.o.c afterCommands = this.a;
         // Runs after every attached view has handled the call, so the recorded command can be
         // updated.
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public void checkForUpdates() {
      UpdateViewState.CheckForUpdatesCommand command = new UpdateViewState.CheckForUpdatesCommand();
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.checkForUpdates();
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public void showLoading(boolean isLoading) {
      // Each loading change is recorded, so a view attaching later gets the indicator state too.
      UpdateViewState.ShowLoadingCommand command = new UpdateViewState.ShowLoadingCommand(isLoading);
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.showLoading(isLoading);
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public void showErrorUndefined() {
      UpdateViewState.ShowUndefinedErrorCommand command = new UpdateViewState.ShowUndefinedErrorCommand();
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.showErrorUndefined();
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public void showErrorNoInternetConnection() {
      UpdateViewState.ShowNoInternetErrorCommand command = new UpdateViewState.ShowNoInternetErrorCommand();
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.showErrorNoInternetConnection();
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public void startOnboarding() {
      UpdateViewState.StartOnboardingCommand command = new UpdateViewState.StartOnboardingCommand();
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            UpdateView view = (UpdateView)iterator.next();
            view.startOnboarding();
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   /**
    * Replays the no-connection error to views that attach later.
    */
   public class ShowNoInternetErrorCommand extends v.b.a.o.b {
      public ShowNoInternetErrorCommand() {
         super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
      }

      public void a(v.b.a.i view) {
         ((UpdateView)view).showErrorNoInternetConnection();
      }
   }

   public class ShowUndefinedErrorCommand extends v.b.a.o.b {
      public ShowUndefinedErrorCommand() {
         super("showErrorUndefined", v.b.a.o.d.c.class);
      }

      public void a(v.b.a.i view) {
         ((UpdateView)view).showErrorUndefined();
      }
   }

   /**
    * Replays the update check request to a view that attaches after it was issued.
    */
   public class CheckForUpdatesCommand extends v.b.a.o.b {
      public CheckForUpdatesCommand() {
         super("checkForUpdates", v.b.a.o.d.c.class);
      }

      public void a(v.b.a.i view) {
         ((UpdateView)view).checkForUpdates();
      }
   }

   /**
    * Replays the move to onboarding after the view attaches again.
    */
   public class StartOnboardingCommand extends v.b.a.o.b {
      public StartOnboardingCommand() {
         super("startOnboarding", v.b.a.o.d.c.class);
      }

      public void a(v.b.a.i view) {
         ((UpdateView)view).startOnboarding();
      }
   }

   /**
    * Replays the move to the main screen after the view attaches again.
    */
   public class StartMainCommand extends v.b.a.o.b {
      public StartMainCommand() {
         super("startMain", v.b.a.o.d.c.class);
      }

      public void a(v.b.a.i view) {
         ((UpdateView)view).startMain();
      }
   }

   /**
    * Uses a different strategy class than the other commands, so loading updates are kept under a
    * different rule.
    */
   public class ShowLoadingCommand extends v.b.a.o.b {
      public final boolean isLoading;

      public ShowLoadingCommand(boolean isLoading) {
         // Only loading uses this strategy class.
         super("showLoading", v.b.a.o.d.a_2.class);
         this.isLoading = isLoading;
      }

      public void a(v.b.a.i view) {
         ((UpdateView)view).showLoading(this.isLoading);
      }
   }
}
