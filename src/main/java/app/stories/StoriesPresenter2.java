/*
 * Records StoriesView calls and forwards them to the attached views. Each view method builds a
 * ViewCommand and hands it to beforeApply of the ViewCommands in a. Only when c() returns false
 * does it call the same method on every StoriesView in b and then pass the command to afterApply.
 * The two error commands use OneExecutionStateStrategy, while setStories uses AddToEndStrategy, so
 * every list that is set is kept for replay. Errors that arrive as showRequestError or
 * showNoConnectionError are routed into the two error commands.
 */
package app.stories;

import java.util.Iterator;
import java.util.List;

import ru.lorvatix.data.model.StoriesModel;

public class StoriesPresenter2 extends app.base.ui.BaseViewState<StoriesView> implements StoriesView {
   public void showErrorUndefined() {
      // beforeApply sees the command before any view does, so it is queued even when the
      // forwarding branch is skipped.
      StoriesPresenter2.ShowUndefinedErrorCommand command = new StoriesPresenter2.ShowUndefinedErrorCommand();
      com.arellomobile.mvp.viewstate.ViewCommands commands = this.a;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            StoriesView view = (StoriesView)iterator.next();
            view.showErrorUndefined();
         }

         com.arellomobile.mvp.viewstate.ViewCommands afterCommands = this.a;
         // afterApply is reached only after the views were called; under OneExecutionStateStrategy
         // this is where the command leaves the queue.
         afterCommands.afterApply(command);
      }
   }

   public void showErrorNoInternetConnection() {
      StoriesPresenter2.ShowNoInternetErrorCommand command = new StoriesPresenter2.ShowNoInternetErrorCommand();
      com.arellomobile.mvp.viewstate.ViewCommands commands = this.a;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            StoriesView view = (StoriesView)iterator.next();
            view.showErrorNoInternetConnection();
         }

         com.arellomobile.mvp.viewstate.ViewCommands afterCommands = this.a;
         afterCommands.afterApply(command);
      }
   }

   public void setStories(List<StoriesModel> stories) {
      // AddToEndStrategy appends every call: three setStories calls leave three commands, which
      // are replayed in order to a view attached later.
      StoriesPresenter2.SetStoriesCommand command = new StoriesPresenter2.SetStoriesCommand(stories);
      com.arellomobile.mvp.viewstate.ViewCommands commands = this.a;
      commands.beforeApply(command);
      if (!this.c()) {
         Iterator iterator = this.b.iterator();

         while(iterator.hasNext()) {
            StoriesView view = (StoriesView)iterator.next();
            view.setStories(stories);
         }

         com.arellomobile.mvp.viewstate.ViewCommands afterCommands = this.a;
         afterCommands.afterApply(command);
      }
   }

   public class ShowNoInternetErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
      public ShowNoInternetErrorCommand() {
         super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      }

      public void apply(com.arellomobile.mvp.MvpView view) {
         ((StoriesView)view).showErrorNoInternetConnection();
      }
   }

   public class ShowUndefinedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
      public ShowUndefinedErrorCommand() {
         super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      }

      public void apply(com.arellomobile.mvp.MvpView view) {
         ((StoriesView)view).showErrorUndefined();
      }
   }

   public class SetStoriesCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
      /**
       * The list reference passed to setStories, reused by apply on every replay.
       */
      public final List<StoriesModel> stories;

      public SetStoriesCommand(List<StoriesModel> stories) {
         super("setStories", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
         this.stories = stories;
      }

      public void apply(com.arellomobile.mvp.MvpView view) {
         ((StoriesView)view).setStories(this.stories);
      }
   }

   /**
    * Routes the generic request error into the recorded showErrorUndefined command. A view that
    * receives it reaches showRequestError again through the StoriesView default.
    */
   public void showRequestError() {
      showErrorUndefined();
   }

   public void showNoConnectionError() {
      showErrorNoInternetConnection();
   }

}
