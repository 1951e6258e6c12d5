package app.fakes.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single binder that links FakesSearchFragment to its presenter field.
 */
public class FakesPresenterBinders extends v.b.a.j<FakesSearchFragment> {
    public FakesPresenterBinders() {
    }

    @Override
    public List<v.b.a.n.a_2<FakesSearchFragment>> a() {
        List<v.b.a.n.a_2<FakesSearchFragment>> binders = new ArrayList<>(1);
        binders.add(new PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends v.b.a.n.a_2 {

        public PresenterBinding() {
            // The name "presenter" must match the fragment field that the binder reads and writes.
            super("presenter", null, FakesPresenterBase.class);
        }

        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((FakesSearchFragment) target).presenter = (FakesPresenterBase) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            FakesPresenterBase presenter = ((FakesSearchFragment) target).presenter;
            // Reading the field before it has been assigned throws instead of returning null.
            if (presenter == null) {
                a0.r.c.j.b("presenter");
                throw null;
            }

            return presenter;
        }
    }
}
