/*
 * Supplies the MVP library with the two presenter fields of CalendarFragment that it must fill.
 * getPresenterFields returns one PresenterField per field. Each field names the fragment field and
 * its presenter class, writes a presenter into that field in bind, and reads the field back in
 * providePresenter.
 */
package app.calendar;

import app.reminder.editor2.ReminderBasePresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ReminderEditorBinder extends PresenterBinder<CalendarFragment> {
    @Override
    public List<PresenterField<CalendarFragment>> getPresenterFields() {
        // Capacity 2 matches the two fields added below, so the list never grows.
        List<PresenterField<CalendarFragment>> list = new ArrayList<>(2);
        list.add(new ReminderPresenterBinder());
        list.add(new ReminderActionPresenterBinder());
        return list;
    }

    /**
     * Reads and writes CalendarFragment.reminderActionPresenter, typed as ReminderBasePresenter.
     */
    public class ReminderActionPresenterBinder extends PresenterField {
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((CalendarFragment) target).reminderActionPresenter = (ReminderBasePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            // Returns whatever the fragment field holds at call time, which is null if nothing was
            // bound or assigned yet.
            ReminderBasePresenter presenter = ((CalendarFragment) target).reminderActionPresenter;
            return presenter;
        }

        public ReminderActionPresenterBinder() {
            // The field name, a null second argument and the presenter class go to the base
            // PresenterField.
            super("reminderActionPresenter", null, ReminderBasePresenter.class);
        }
    }

    public class ReminderPresenterBinder extends PresenterField {
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((CalendarFragment) target).presenter = (RemindersPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            RemindersPresenter presenter = ((CalendarFragment) target).presenter;
            return presenter;
        }

        public ReminderPresenterBinder() {
            // Same pattern as the action binder, for the fragment's "presenter" field of type
            // RemindersPresenter.
            super("presenter", null, RemindersPresenter.class);
        }
    }
}
