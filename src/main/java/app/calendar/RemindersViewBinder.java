/*
 * Gives the Moxy framework a new RemindersViewState each time it asks, so no view state is shared
 * between calls.
 */
package app.calendar;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RemindersViewBinder extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RemindersViewState();
    }
}
