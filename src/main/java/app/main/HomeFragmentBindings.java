package app.main;

import app.reminder.editor2.ReminderBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the fragment's two injected presenter fields by name so the framework can read and restore
 * them.
 */
public class HomeFragmentBindings extends v.b.a.j<HomeFragment> {

    @Override
    public List<v.b.a.n.a_2<HomeFragment>> a() {
        // Capacity two matches the two bindings added below.
        List<v.b.a.n.a_2<HomeFragment>> list = new ArrayList<>(2);
        list.add(new PresenterBinding());
        list.add(new ReminderActionPresenterBinding());
        return list;
    }

    public class PresenterBinding extends v.b.a.n.a_2 {
        public PresenterBinding() {
            super("presenter", null, HomePresenter.class);
        }

        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((HomeFragment) target).presenter = (HomePresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            HomePresenter presenter = ((HomeFragment) target).presenter;
            // A missing presenter throws rather than returning null, so reading before injection
            // fails fast.
            if (presenter == null) {
                a0.r.c.j.b("presenter");
                throw null;
            }
            return presenter;
        }
    }

    public class ReminderActionPresenterBinding extends v.b.a.n.a_2 {
        public ReminderActionPresenterBinding() {
            super("reminderActionPresenter", null, ReminderBasePresenter.class);
        }

        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((HomeFragment) target).reminderActionPresenter = (ReminderBasePresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            ReminderBasePresenter presenter = ((HomeFragment) target).reminderActionPresenter;
            if (presenter == null) {
                a0.r.c.j.b("reminderActionPresenter");
                throw null;
            }
            return presenter;
        }
    }
}
