/*
 * Receives the mapped update priority from checkAppVersion and logs its name. Only CRITICAL stops
 * start-up here by asking the view to check for updates; every other value goes on to
 * prepareContent.
 */
package app.update.view;

import io.reactivex.functions.Consumer;

import app.util.AppExtensionsKt;

import ru.lorvatix.data.model.AppUpdatePriorityModel;

public final class UpdatePriorityConsumer<T> implements Consumer {
   public final UpdatePresenter presenter;

   public void accept(Object priority) {
      AppUpdatePriorityModel model = (AppUpdatePriorityModel)priority;
      AppExtensionsKt.logDebug(this.presenter, "App update priority: " + model.name());
      switch(model) {
      case CRITICAL:
         this.presenter.getViewState().checkForUpdates();
         break;
      default:
         this.presenter.prepareContent();
      }

   }

   public UpdatePriorityConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
