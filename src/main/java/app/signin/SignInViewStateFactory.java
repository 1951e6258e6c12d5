package app.signin;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

/** Provides the view state of the sign-in screen. */
public class SignInViewStateFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SignInViewState();
    }
}
