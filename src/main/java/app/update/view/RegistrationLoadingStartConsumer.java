/*
 * Shows loading when the registration chain is subscribed. Because retryWhen sits downstream, it
 * runs again for each retry attempt.
 */
package app.update.view;

import io.reactivex.functions.Consumer;

public final class RegistrationLoadingStartConsumer<T> implements Consumer {
   public final UpdatePresenter presenter;

   public void accept(Object disposable) {
      this.presenter.getViewState().showLoading(true);
   }

   public RegistrationLoadingStartConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
