/*
 * Moxy presenter binder for ProfileFragment. It declares one presenter field, and through it Moxy
 * writes and reads the fragment's presenter property.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class HomePresenterBinder extends PresenterBinder<ProfileFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<ProfileFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<ProfileFragment>> binders = new ArrayList<>(1);
        binders.add(new HomePresenterBinder.PresenterField());
        return binders;
    }

    public class PresenterField extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterField() {
            // Registers the field under the tag presenter with GoogleSignInPresenter as its class.
            super("presenter", null, GoogleSignInPresenter.class);
        }

        /**
         * Moxy calls bind to hand the fragment its presenter instance.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ProfileFragment) target).presenter = (GoogleSignInPresenter) presenter;
        }

        /**
         * Returns the fragment's own presenter; if the property was never set, it throws an
         * uninitialized property error naming presenter.
         */
        @Override
        public MvpPresenter providePresenter(Object target) {
            GoogleSignInPresenter presenter = ((ProfileFragment) target).presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            return presenter;
        }
    }
}
