/*
 * Onboarding view contract; all its methods, including the error ones, come from BaseMvpView.
 */
package app.onboarding;

import app.base.ui.BaseMvpView;

public interface OnboardingView extends BaseMvpView {
}
