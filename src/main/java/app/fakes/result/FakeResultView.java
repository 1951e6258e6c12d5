/*
 * View contract for the fake-result screen, adding nothing to BaseMvpView.
 */
package app.fakes.result;

import app.base.ui.BaseMvpView;

public interface FakeResultView extends BaseMvpView {
}
