package app.questions;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the fragment's presenter field so it can be injected and read back by the binding layer.
 */
public class QuestionsPresenterBinder extends com.arellomobile.mvp.PresenterBinder<QuestionsFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<QuestionsFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<QuestionsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    /**
     * Binding keyed by the tag "presenter" for a BaseQuestionsPresenter.
     */
    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

        public PresenterBinding() {
            super("presenter", null, BaseQuestionsPresenter.class);
        }

        @Override
        public void bind(Object o, com.arellomobile.mvp.MvpPresenter presenter) {
            ((QuestionsFragment) o).presenter = (BaseQuestionsPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object o) {
            // Uses getPresenter, so reading before injection throws instead of returning null.
            return ((QuestionsFragment) o).getPresenter();
        }
    }
}
