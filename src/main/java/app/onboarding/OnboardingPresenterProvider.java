package app.onboarding;

import v.b.a.m;

/**
 * Returns a new OnboardingPresenter on every call.
 */
public class OnboardingPresenterProvider extends m {
    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new OnboardingPresenter();
    }
}
