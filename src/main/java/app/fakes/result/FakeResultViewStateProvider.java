/*
 * Supplies the MVP library with a new FakeResultViewState each time getViewState is called.
 */
package app.fakes.result;

import com.arellomobile.mvp.ViewStateProvider;

public class FakeResultViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new FakeResultViewState();
    }
}
