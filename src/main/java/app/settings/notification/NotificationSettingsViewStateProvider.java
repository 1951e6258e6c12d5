/*
 * Gives Moxy a new NotificationSettingsViewState on each getViewState call, the object that the
 * presenter's viewState calls go through.
 */
package app.settings.notification;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.arellomobile.mvp.ViewStateProvider;

public class NotificationSettingsViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NotificationSettingsViewState();
    }
}
