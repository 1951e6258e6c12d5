/*
 * Moxy provider that creates a new ReviewOptionsViewState on each getViewState call.
 */
package app.review;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

public class ReviewViewStateProvider extends ViewStateProvider {
    @Override // ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReviewOptionsViewState();
    }
}
