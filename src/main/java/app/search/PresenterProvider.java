package app.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the injection binding that writes a SearchPresenter into SearchFragment.presenter; the
 * list holds exactly one field.
 */
public class PresenterProvider extends v.b.a.j<SearchFragment> {

    /**
     * Reads and writes the fragment's presenter field by name; the getter throws if the field was
     * never set.
     */
    public class PresenterField extends v.b.a.n.a_2 {
        @Override // v.b.a.n.a_2
        public v.b.a.g a(Object obj) {
            SearchFragment searchFragment = (SearchFragment) obj;
            SearchPresenter searchPresenter = searchFragment.presenter;
            if (searchPresenter != null) {
                return searchPresenter;
            }
            // Reaching here means injection has not run yet, so reading presenter is an error.
            a0.r.c.j.b("presenter");
            throw null;
        }

        @Override // v.b.a.n.a_2
        public void a(Object obj, v.b.a.g gVar) {
            SearchFragment searchFragment = (SearchFragment) obj;
            SearchPresenter searchPresenter = (SearchPresenter) gVar;
            searchFragment.presenter = searchPresenter;
        }

        public PresenterField() {
            // The field name must match SearchFragment.presenter and the type SearchPresenter, or
            // the binding targets nothing.
            super("presenter", null, SearchPresenter.class);
        }
    }


    @Override // v.b.a.j
    public List<v.b.a.n.a_2<SearchFragment>> a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterField());
        return arrayList;
    }
}
