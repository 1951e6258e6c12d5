package app.fakes.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the fragment's presenter field so the MVP library can inject and read it.
 */
public class FakeResultPresenterBinder extends v.b.a.j<FakeResultFragment> {
    public class PresenterBinding extends v.b.a.n.a_2 {
        public PresenterBinding() {
            super("presenter", null, FakeResultBasePresenter.class);
        }

        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((FakeResultFragment) target).presenter = (FakeResultBasePresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            // Reading before injection throws rather than returning null.
            FakeResultBasePresenter presenter = ((FakeResultFragment) target).presenter;
            if (presenter != null) {
                return presenter;
            }
            a0.r.c.j.b("presenter");
            throw null;
        }
    }

    public FakeResultPresenterBinder() {
    }

    @Override
    public List<v.b.a.n.a_2<FakeResultFragment>> a() {
        // Capacity 1 because the fragment has exactly one presenter binding.
        List<v.b.a.n.a_2<FakeResultFragment>> binderList = new ArrayList<>(1);
        binderList.add(new FakeResultPresenterBinder.PresenterBinding());
        return binderList;
    }
}
