/*
 * Moxy binder for OnboardingActivity with one presenter field, tagged presenter. The library gets
 * a presenter from the activity's getPresenter() and then writes it back into the activity's
 * presenter field, cast to BaseOnboardingPresenter.
 */
package app.onboarding;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.ui.onboarding.OnboardingActivity;

public class OnboardingPresenterBinder extends PresenterBinder<OnboardingActivity> {
    @Override
    public List<PresenterField<OnboardingActivity>> getPresenterFields() {
        List<PresenterField<OnboardingActivity>> binders = new ArrayList<>(1);

        binders.add(new PresenterBinding());

        return binders;
    }

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            // A null id and the abstract BaseOnboardingPresenter type let any subclass returned by
            // getPresenter() pass the cast in bind.
            super("presenter", null, BaseOnboardingPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((OnboardingActivity) target).presenter = (BaseOnboardingPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            return ((OnboardingActivity) target).getPresenter();
        }
    }
}
