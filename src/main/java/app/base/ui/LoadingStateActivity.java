/*
 * Error display for activities through a LoadingState kept in a public field. The field has no
 * default, so setLoadingState must run before either error method, each of which sets the error
 * view's message and then hides content and loading.
 */
package app.base.ui;

public abstract class LoadingStateActivity extends BaseMvpActivity {

    public final LoadingState getLoadingState() {
        return this.loadingState;
    }

    public final void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
    }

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

    public LoadingState loadingState;
}
