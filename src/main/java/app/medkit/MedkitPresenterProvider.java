/*
 * A Moxy PresenterBinder for MedkitFragment that declares one presenter field, named "presenter",
 * with a null tag and type MedkitPresenter. Moxy calls bind to store a presenter into the fragment
 * and providePresenter to get one from it.
 */
package app.medkit;

import java.util.ArrayList;
import java.util.List;

public class MedkitPresenterProvider extends com.arellomobile.mvp.PresenterBinder<MedkitFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<MedkitFragment>> getPresenterFields() {
        // Capacity 1 matches the single binding added.
        List<com.arellomobile.mvp.presenter.PresenterField<MedkitFragment>> list = new ArrayList<>(1);
        list.add(new MedkitPresenterBinding());
        return list;
    }

    public class MedkitPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

        public MedkitPresenterBinding() {
            super("presenter", null, MedkitPresenter.class);
        }

        @Override
        public void bind(Object obj, com.arellomobile.mvp.MvpPresenter presenter) {
            ((MedkitFragment) obj).presenter = (MedkitPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object obj) {
            // Returns whatever the fragment's field holds right now; it does not create a
            // presenter.
            MedkitPresenter presenter = ((MedkitFragment) obj).presenter;
            return presenter;
        }
    }
}
