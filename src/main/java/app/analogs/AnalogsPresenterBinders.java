/*
 * Binds the fragment's presenter field for the Moxy framework. It has one PresenterField, which
 * writes a presenter into the fragment and supplies one by reading getPresenter.
 */
package app.analogs;

import java.util.ArrayList;
import java.util.List;

public class AnalogsPresenterBinders extends com.arellomobile.mvp.PresenterBinder<AnalogsFragment> {

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, AnalogsPresenter.class);
        }

        @Override
        public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
            ((AnalogsFragment) target).presenter = (AnalogsPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
            // Goes through getPresenter, so this throws unless the presenter was already set, for
            // example by onPreCreate.
            return ((AnalogsFragment) target).getPresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<AnalogsFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<AnalogsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }
}
