/*
 * On subscription, ignores the disposable and tells the presenter's view state to show loading.
 */
package app.update.view;

import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer<T> implements Consumer {
   public final UpdatePresenter presenter;

   public void accept(Object disposable) {
      this.presenter.getViewState().showLoading(true);
   }

   public LoadingStartConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
