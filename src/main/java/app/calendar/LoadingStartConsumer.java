/*
 * Turns on the presenter's loading indicator when a subscription starts; the Disposable it
 * receives is not used.
 */
package app.calendar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer<T> implements Consumer<Disposable> {
    public final RemindersPresenterImpl presenter;

    public LoadingStartConsumer(RemindersPresenterImpl remindersPresenterImpl) {
        this.presenter = remindersPresenterImpl;
    }

    @Override
    public void accept(Disposable disposable) {
        this.presenter.getViewState().showLoading(true);
    }
}
