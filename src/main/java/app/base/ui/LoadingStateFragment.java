/*
 * Error display for fragments through a LoadingState that the subclass builds in
 * createLoadingState. The override of a stores it after the superclass call, so the error methods
 * work only once a has run; each sets the error view's message and then switches the state to the
 * error view.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.View;

public abstract class LoadingStateFragment extends BaseMvpFragment {

    @Override
    public void a(View view, Bundle bundle) {
        super.a(view, bundle);
        this.loadingState = this.createLoadingState();
    }

    public abstract LoadingState createLoadingState();

    @Override
    public void showNoConnectionError() {
        LoadingState loadingState = this.loadingState;
        loadingState.errorView.showNoConnectionError();
        loadingState = this.loadingState;
        loadingState.showError();
    }

    @Override
    public void showRequestError() {
        LoadingState loadingState = this.loadingState;
        loadingState.errorView.showRequestError();
        loadingState = this.loadingState;
        loadingState.showError();
    }

    public final LoadingState getLoadingState() {
        return this.loadingState;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.initViews();
    }

    public LoadingState loadingState;

}
