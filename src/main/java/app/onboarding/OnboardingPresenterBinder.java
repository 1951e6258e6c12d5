package app.onboarding;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.onboarding.OnboardingActivity;

/**
 * Gives the Moxy-style delegate one binding, for the presenter field of OnboardingActivity.
 */
public class OnboardingPresenterBinder extends v.b.a.j<OnboardingActivity> {
    @Override
    public List<v.b.a.n.a_2<OnboardingActivity>> a() {
        List<v.b.a.n.a_2<OnboardingActivity>> binders = new ArrayList<>(1);

        binders.add(new PresenterBinding());

        return binders;
    }

    /**
     * Binds the field named presenter with a null tag; the activity supplies the instance through
     * getPresenter.
     */
    public class PresenterBinding extends v.b.a.n.a_2 {
        public PresenterBinding() {
            super("presenter", null, BaseOnboardingPresenter.class);
        }

        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((OnboardingActivity) target).presenter = (BaseOnboardingPresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            return ((OnboardingActivity) target).getPresenter();
        }
    }
}
