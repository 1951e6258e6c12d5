package app.stories;

import java.util.ArrayList;
import java.util.List;

public class StoriesPresenterBindings extends v.b.a.j<StoriesFragment> {

    @Override
    public List<v.b.a.n.a_2<StoriesFragment>> a() {
        List<v.b.a.n.a_2<StoriesFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends v.b.a.n.a_2 {

        public PresenterBinding() {
            super("presenter", null, StoriesPresenterBase.class);
        }

        @Override
        public void a(Object obj, v.b.a.g presenter) {
            ((StoriesFragment) obj).presenter = (StoriesPresenterBase) presenter;
        }

        @Override
        public v.b.a.g a(Object obj) {
            StoriesPresenterBase presenter = ((StoriesFragment) obj).presenter;
            if (presenter != null) {
                return presenter;
            }
            a0.r.c.j.b("presenter");
            throw null;
        }
    }
}
