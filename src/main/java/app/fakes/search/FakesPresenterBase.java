/*
 * Presenter type of the fake search screen, typed to FakesView.
 */
package app.fakes.search;

import app.base.ui.BaseMvpPresenter;

public abstract class FakesPresenterBase extends BaseMvpPresenter<FakesView> {
    public FakesPresenterBase() {
        super();
    }
}
