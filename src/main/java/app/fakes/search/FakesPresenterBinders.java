/*
 * Moxy binder that links FakesSearchFragment's presenter field to Moxy through a single
 * PresenterField. providePresenter hands back the presenter the fragment already holds, and bind
 * writes a presenter into that field. The fragment must therefore set presenter, as onPreCreate
 * does, before providePresenter runs.
 */
package app.fakes.search;

import java.util.ArrayList;
import java.util.List;

public class FakesPresenterBinders extends com.arellomobile.mvp.PresenterBinder<FakesSearchFragment> {
    public FakesPresenterBinders() {
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<FakesSearchFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<FakesSearchFragment>> binders = new ArrayList<>(1);
        binders.add(new PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

        public PresenterBinding() {
            super("presenter", null, FakesPresenterBase.class);
        }

        @Override
        public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
            ((FakesSearchFragment) target).presenter = (FakesPresenterBase) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
            FakesPresenterBase presenter = ((FakesSearchFragment) target).presenter;
            // An unset field throws UninitializedPropertyAccessException instead of handing null
            // to Moxy.
            if (presenter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            return presenter;
        }
    }
}
