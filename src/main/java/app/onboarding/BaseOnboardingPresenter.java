/*
 * Abstract presenter type tied to OnboardingView; the binder and analytics presenter build on it.
 */
package app.onboarding;

import app.base.ui.BaseMvpPresenter;

public abstract class BaseOnboardingPresenter extends BaseMvpPresenter<OnboardingView> {
}
