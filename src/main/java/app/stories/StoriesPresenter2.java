package app.stories;

import java.util.Iterator;
import java.util.List;

import ru.lorvatix.data.model.StoriesModel;

/**
 * Replays view calls to every attached view and records each call as a command so a view that
 * attaches later gets it too.
 */
public class StoriesPresenter2 extends v.b.a.o.a_2<StoriesView> implements StoriesView {
   public void showErrorUndefined() {
      StoriesPresenter2.ShowUndefinedErrorCommand command = new StoriesPresenter2.ShowUndefinedErrorCommand();
      v.b.a.o.c commands = this.a;
      // The command is recorded before any view is called, so a view attaching during the loop
      // still receives it.
      commands.a(command).a(commands.a, command);
      // When c() is true no view is called here; the recorded command is the only way the call
      // reaches a view.
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            StoriesView view = (StoriesView)iterator.next();
            view.showErrorUndefined();
         }

         v.b.a.o.c afterCommands = this.a;
         // Runs after every attached view has handled the call, so the recorded command can be
         // updated after delivery.
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public void showErrorNoInternetConnection() {
      StoriesPresenter2.ShowNoInternetErrorCommand command = new StoriesPresenter2.ShowNoInternetErrorCommand();
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            StoriesView view = (StoriesView)iterator.next();
            view.showErrorNoInternetConnection();
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   public void setStories(List<StoriesModel> stories) {
      // The list is kept by reference inside the command, so later changes to it show up when the
      // command is replayed.
      StoriesPresenter2.SetStoriesCommand command = new StoriesPresenter2.SetStoriesCommand(stories);
      v.b.a.o.c commands = this.a;
      commands.a(command).a(commands.a, command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            StoriesView view = (StoriesView)iterator.next();
            view.setStories(stories);
         }

         v.b.a.o.c afterCommands = this.a;
         afterCommands.a(command).b(afterCommands.a, command);
      }
   }

   /**
    * Replays the no-connection error to a view that attaches after the error was raised.
    */
   public class ShowNoInternetErrorCommand extends v.b.a.o.b {
      public ShowNoInternetErrorCommand() {
         super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
      }

      public void a(v.b.a.i view) {
         ((StoriesView)view).showErrorNoInternetConnection();
      }
   }

   public class ShowUndefinedErrorCommand extends v.b.a.o.b {
      public ShowUndefinedErrorCommand() {
         super("showErrorUndefined", v.b.a.o.d.c.class);
      }

      public void a(v.b.a.i view) {
         ((StoriesView)view).showErrorUndefined();
      }
   }

   /**
    * Uses a different strategy class than the error commands, so stories are kept for replay under
    * a different rule.
    */
   public class SetStoriesCommand extends v.b.a.o.b {
      public final List<StoriesModel> stories;

      public SetStoriesCommand(List<StoriesModel> stories) {
         super("setStories", v.b.a.o.d.b.class);
         this.stories = stories;
      }

      public void a(v.b.a.i view) {
         ((StoriesView)view).setStories(this.stories);
      }
   }
}
