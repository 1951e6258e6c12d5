package app.reminder.editor;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the "presenter" field of ReminderEditorStep1Fragment; the list holds exactly one binding.
 */
public class EditorPresenterBinder
extends v.b.a.j<ReminderEditorStep1Fragment> {
    @Override
    public List<v.b.a.n.a_2<ReminderEditorStep1Fragment>> a() {
        List<v.b.a.n.a_2<ReminderEditorStep1Fragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    /**
     * Writes and reads the fragment's presenter field directly, so that field must stay public and
     * keep its ReminderFormBasePresenter type.
     */
    public class PresenterBinding
    extends v.b.a.n.a_2 {
        public PresenterBinding() {
            super("presenter", null, ReminderFormBasePresenter.class);
        }

        @Override
        public void a(Object target, v.b.a.g presenter) {
            ((ReminderEditorStep1Fragment) target).presenter = (ReminderFormBasePresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object target) {
            return ((ReminderEditorStep1Fragment) target).presenter;
        }
    }
}
