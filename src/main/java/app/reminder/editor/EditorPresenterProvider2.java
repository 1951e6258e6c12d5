/*
 * Presenter binder for the step-2 fragment under the com.arellomobile.mvp library. It returns one
 * field binding that lets the library read the fragment's presenter field and write a presenter
 * into it.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class EditorPresenterProvider2 extends com.arellomobile.mvp.PresenterBinder<ReminderEditorStep2Fragment> {

    // Reads and writes the fragment's injected "presenter" field.
    public class PresenterFieldBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterFieldBinding() {
            // The binding names the field "presenter", passes no tag and declares
            // ReminderEditorPresenter as the presenter type.
            super("presenter", null, ReminderEditorPresenter.class);
        }

        @Override
        public void bind(Object obj, com.arellomobile.mvp.MvpPresenter gVar) {
            ((ReminderEditorStep2Fragment) obj).presenter = (ReminderEditorPresenter) gVar;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object obj) {
            // The presenter must already be set on the fragment. If the field is still null,
            // Kotlin's uninitialized-property exception is thrown.
            ReminderEditorPresenter presenter = ((ReminderEditorStep2Fragment) obj).presenter;
            if (presenter != null) {
                return presenter;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<ReminderEditorStep2Fragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<ReminderEditorStep2Fragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterFieldBinding());
        return bindings;
    }
}
