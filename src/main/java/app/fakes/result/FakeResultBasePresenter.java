/*
 * Abstract presenter type held by the fake-result fragment and binder, driving a FakeResultView.
 */
package app.fakes.result;

import app.base.ui.BaseMvpPresenter;

public abstract class FakeResultBasePresenter extends BaseMvpPresenter<FakeResultView> {
}
