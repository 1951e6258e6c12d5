/*
 * Moxy binding for the step-one fragment: declares its single presenter field, tagged "presenter"
 * and typed ReminderFormBasePresenter, and moves presenter instances between the framework and
 * that field.
 */
package app.reminder.editor;

import java.util.ArrayList;
import java.util.List;

public class EditorPresenterBinder
extends com.arellomobile.mvp.PresenterBinder<ReminderEditorStep1Fragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<ReminderEditorStep1Fragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<ReminderEditorStep1Fragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding
    extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterBinding() {
            super("presenter", null, ReminderFormBasePresenter.class);
        }

        /**
         * Stores the presenter the framework keeps into the fragment's field.
         */
        @Override
        public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
            ((ReminderEditorStep1Fragment) target).presenter = (ReminderFormBasePresenter) presenter;
        }

        /**
         * Hands the framework whatever the field holds, the presenter onPreCreate took from the
         * dependency component.
         */
        @Override
        public com.arellomobile.mvp.MvpPresenter providePresenter(Object target) {
            return ((ReminderEditorStep1Fragment) target).presenter;
        }
    }
}
