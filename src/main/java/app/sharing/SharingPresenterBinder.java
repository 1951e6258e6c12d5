package app.sharing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v.b.a.j;

/**
 * Gives the MVP framework one binding, for the fragment's presenter field.
 */
public class SharingPresenterBinder extends j<SharingFragment> {
    @Override
    public List<v.b.a.n.a_2<SharingFragment>> a() {
        List<v.b.a.n.a_2<SharingFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends v.b.a.n.a_2 {

        public PresenterBinding() {
            // Binds the field named "presenter" to the SharingPresenter type.
            super("presenter",
                    null,
                    SharingPresenter.class);

        }

        @Override
        public void a(Object delegateAnyTarget,
                      v.b.a.g presenter) {
            ((SharingFragment) delegateAnyTarget).presenter =
                    (SharingPresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object delegateAnyTarget) {
            SharingPresenter presenter = ((SharingFragment) delegateAnyTarget).presenter;
            // Asking before the presenter is set throws.
            if (presenter == null) {
                Intrinsics.b("presenter");
                throw null;
            }
            return presenter;
        }

    }
}
