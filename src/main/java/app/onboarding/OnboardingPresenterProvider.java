/*
 * Gives Moxy a new OnboardingPresenter, the command-queue proxy for OnboardingView, on every call.
 */
package app.onboarding;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.arellomobile.mvp.ViewStateProvider;

public class OnboardingPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OnboardingPresenter();
    }
}
