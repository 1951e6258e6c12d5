/*
 * Switches a screen between its content views, a loading view and an error view, remembering in
 * state whether content or the error should come back when loading ends. Loading itself is not a
 * state: setContentShown(true) shows only the loading view and resets state to CONTENT, while
 * setContentShown(false) shows whatever state names. Example: showError, then
 * setContentShown(true), then setContentShown(false) ends with the content shown, not the error.
 */
package app.base.ui;

import android.view.View;

import app.util.AppExtensionsKt;

import java.util.Iterator;
import java.util.List;

import ru.lorvatix.util.view.ErrorView;

public final class LoadingState {

    /**
     * Only CONTENT or ERROR; it starts as CONTENT, so ending a first load shows the content.
     */
    public LoadingState.State state;

    public final List<View> contentViews;
    public final View loadingView;
    public final ErrorView errorView;

    public final void setContentShown(boolean show) {
        // Mind the sense: true means loading starts and every content view is hidden.
        if (show) {
            this.state = LoadingState.State.CONTENT;
            Iterator<View> iterator = this.contentViews.iterator();

            while(iterator.hasNext()) {
                View it = iterator.next();
                AppExtensionsKt.hide(it);
            }

            AppExtensionsKt.hide(this.errorView);
            AppExtensionsKt.show(this.loadingView);
        } else {
            // With state ERROR the error view comes back rather than the content.
            switch (this.state) {

                case CONTENT:

                    Iterator<View> iterator = this.contentViews.iterator();

                    while(iterator.hasNext()) {
                        View it = iterator.next();
                        AppExtensionsKt.show(it);
                    }

                    AppExtensionsKt.hide(this.errorView);
                    AppExtensionsKt.hide(this.loadingView);
                    this.state = LoadingState.State.CONTENT;
                    break;
                case ERROR:
                    this.showError();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * The name some screens call setContentShown by: true shows loading.
     */
    public final void setLoading(boolean loading) {
        setContentShown(loading);
    }

    /**
     * The name other screens call setContentShown by: true shows loading.
     */
    public final void showLoading(boolean loading) {
        setContentShown(loading);
    }

    public final void showError() {
        Iterator<View> iterator = this.contentViews.iterator();

        while(iterator.hasNext()) {
            View it = iterator.next();
            AppExtensionsKt.hide(it);
        }

        AppExtensionsKt.show(this.errorView);
        AppExtensionsKt.hide(this.loadingView);
        this.state = LoadingState.State.ERROR;
    }

    public LoadingState(View contentView, View loadingView, ErrorView errorView) {

        // A single view is wrapped in a one-element list, which this class only reads.
        this(java.util.Collections.singletonList(contentView), loadingView, errorView);
    }

    public LoadingState(List<? extends View> contentViews, View loadingView, ErrorView errorView) {

        super();
        this.contentViews = (List<View>) contentViews;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.state = LoadingState.State.CONTENT;
    }

    public enum State {
        CONTENT, ERROR
    }
}
