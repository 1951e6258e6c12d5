/*
 * Turns off the presenter's loading indicator, the counterpart of LoadingStartConsumer; it takes
 * no input and reads no state.
 */
package app.calendar;

import io.reactivex.functions.Action;

public final class LoadingStopAction implements Action {
    public final RemindersPresenterImpl presenter;

    public LoadingStopAction(RemindersPresenterImpl remindersPresenterImpl) {
        this.presenter = remindersPresenterImpl;
    }

    @Override
    public final void run() {
        this.presenter.getViewState().showLoading(false);
    }
}
