package app.review;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP framework how to inject into and read ReviewStep2Fragment's presenter field.
 */
public class ReviewStep2PresenterBinder extends v.b.a.j<ReviewStep2Fragment> {

    public class PresenterFieldBinder extends v.b.a.n.a_2 {
        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((ReviewStep2Fragment) target).presenter = (ReviewPresenterBase) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            // Reading the field before injection fails by name instead of returning null.
            ReviewPresenterBase presenter = ((ReviewStep2Fragment) target).presenter;
            if (presenter == null) {
                a0.r.c.j.b("presenter");
                throw null;
            }
            return presenter;
        }

        public PresenterFieldBinder() {
            // The binding is for the "presenter" field of type ReviewPresenterBase.
            super("presenter", null, ReviewPresenterBase.class);
        }
    }

    @Override // v.b.a.j
    public List<v.b.a.n.a_2<ReviewStep2Fragment>> a() {
        // Size 1 because this fragment has a single presenter field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }
}
