package app.analogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the fragment's presenter field so the presenter host can inject and read it by the field
 * name "presenter".
 */
public class AnalogsPresenterBinders extends v.b.a.j<AnalogsFragment> {

    public class PresenterBinding extends v.b.a.n.a_2 {
        public PresenterBinding() {
            super("presenter", null, AnalogsPresenter.class);
        }

        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((AnalogsFragment) target).presenter = (AnalogsPresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            return ((AnalogsFragment) target).getPresenter();
        }
    }

    @Override
    public List<v.b.a.n.a_2<AnalogsFragment>> a() {
        // Only one presenter field is bound, so the list is sized for a single entry.
        List<v.b.a.n.a_2<AnalogsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }
}
