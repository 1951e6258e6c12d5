package app.reminder.editor;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the field bindings that inject ReminderEditorStep2Fragment; the list holds exactly one
 * binding, for the presenter field.
 */
public class EditorPresenterProvider2 extends v.b.a.j<ReminderEditorStep2Fragment> {

    // Reads and writes the fragment's injected "presenter" field.
    public class PresenterFieldBinding extends v.b.a.n.a_2 {
        public PresenterFieldBinding() {
            // The name "presenter" must match the fragment field assigned below.
            super("presenter", null, ReminderEditorPresenter.class);
        }

        @Override
        public void a(Object obj, v.b.a.g gVar) {
            ((ReminderEditorStep2Fragment) obj).presenter = (ReminderEditorPresenter) gVar;
        }

        @Override
        public v.b.a.g a(Object obj) {
            // Reading the field before injection has set it throws instead of returning null.
            ReminderEditorPresenter presenter = ((ReminderEditorStep2Fragment) obj).presenter;
            if (presenter != null) {
                return presenter;
            }
            a0.r.c.j.b("presenter");
            throw null;
        }
    }

    @Override
    public List<v.b.a.n.a_2<ReminderEditorStep2Fragment>> a() {
        // Capacity 1 because exactly one binding is added.
        List<v.b.a.n.a_2<ReminderEditorStep2Fragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterFieldBinding());
        return bindings;
    }
}
