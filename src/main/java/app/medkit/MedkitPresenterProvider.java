package app.medkit;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter field binding for MedkitFragment; the list holds exactly one entry
 * because the fragment has one presenter field.
 */
public class MedkitPresenterProvider extends v.b.a.j<MedkitFragment> {

    @Override
    public List<v.b.a.n.a_2<MedkitFragment>> a() {
        List<v.b.a.n.a_2<MedkitFragment>> list = new ArrayList<>(1);
        list.add(new MedkitPresenterBinding());
        return list;
    }

    public class MedkitPresenterBinding extends v.b.a.n.a_2 {

        public MedkitPresenterBinding() {
            // Tag "presenter" with a null second argument and the presenter class, matching the
            // field name written and read below.
            super("presenter", null, MedkitPresenter.class);
        }

        @Override
        public void a(Object obj, v.b.a.g presenter) {
            ((MedkitFragment) obj).presenter = (MedkitPresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object obj) {
            MedkitPresenter presenter = ((MedkitFragment) obj).presenter;
            return presenter;
        }
    }
}
