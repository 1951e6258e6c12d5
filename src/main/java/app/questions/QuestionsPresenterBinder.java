/*
 * Describes how QuestionsFragment's presenter field is read and written. a() returns one
 * PresenterBinding, tagged "presenter", for BaseQuestionsPresenter.
 */
package app.questions;

import java.util.ArrayList;
import java.util.List;

public class QuestionsPresenterBinder extends v.b.a.j<QuestionsFragment> {

    @Override
    public List<v.b.a.n.a_2<QuestionsFragment>> a() {
        List<v.b.a.n.a_2<QuestionsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends v.b.a.n.a_2 {

        public PresenterBinding() {
            super("presenter", null, BaseQuestionsPresenter.class);
        }

        /**
         * Writes the supplied presenter straight into the fragment's field, replacing one set by
         * onPreCreate.
         */
        @Override
        public void a(Object o, v.b.a.g presenter) {
            ((QuestionsFragment) o).presenter = (BaseQuestionsPresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object o) {
            // Reads through getPresenter, which throws while the field is unset.
            return ((QuestionsFragment) o).getPresenter();
        }
    }
}
