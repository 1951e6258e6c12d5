/*
 * Moxy provider that creates a new ReviewPostViewState on each getViewState call.
 */
package app.review;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

public class ReviewEditorViewStateProvider extends ViewStateProvider {
    @Override // ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReviewPostViewState();
    }
}
