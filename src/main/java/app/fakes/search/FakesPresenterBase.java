package app.fakes.search;

import app.core.ui.base.BasePresenter;

/**
 * Abstract presenter type for the fake-check screen, so it can be injected and bound.
 */
public abstract class FakesPresenterBase extends BasePresenter<FakesView> {
    public FakesPresenterBase() {
        super();
    }
}
