/*
 * Connects the fragment's presenter field to the MVP library: getPresenterFields describes one
 * field named "presenter" of type FakeResultBasePresenter, with a null tag. When the library needs
 * a presenter it calls providePresenter, which hands back the one the fragment already received in
 * onPreCreate, and bind then stores the library's presenter into that same field.
 */
package app.fakes.result;

import java.util.ArrayList;
import java.util.List;

public class FakeResultPresenterBinder extends com.arellomobile.mvp.PresenterBinder<FakeResultFragment> {
    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, FakeResultBasePresenter.class);
        }

        @Override
        public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
            ((FakeResultFragment) target).presenter = (FakeResultBasePresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
            FakeResultBasePresenter presenter = ((FakeResultFragment) target).presenter;
            if (presenter != null) {
                return presenter;
            }
            // Throws Kotlin's uninitialized-property exception when onPreCreate left the field
            // null.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public FakeResultPresenterBinder() {
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<FakeResultFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the fragment declares.
        List<com.arellomobile.mvp.presenter.PresenterField<FakeResultFragment>> binderList = new ArrayList<>(1);
        binderList.add(new FakeResultPresenterBinder.PresenterBinding());
        return binderList;
    }
}
