package app.home;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the fragment's presenter field so the MVP framework can inject and read it.
 */
public class HomePresenterBinder extends v.b.a.j<ProfileFragment> {
    @Override
    public List<v.b.a.n.a_2<ProfileFragment>> a() {
        List<v.b.a.n.a_2<ProfileFragment>> binders = new ArrayList<>(1);
        binders.add(new HomePresenterBinder.PresenterField());
        return binders;
    }

    public class PresenterField extends v.b.a.n.a_2 {
        public PresenterField() {
            super("presenter", null, GoogleSignInPresenter.class);
        }

        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((ProfileFragment) target).presenter = (GoogleSignInPresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            GoogleSignInPresenter presenter = ((ProfileFragment) target).presenter;
            // Reading the presenter before it is injected throws instead of returning null.
            if (presenter == null) {
                a0.r.c.j.b("presenter");
                throw null;
            }
            return presenter;
        }
    }
}
