/*
 * Tells the MVP library's PresenterBinder which HomeFragment fields hold presenters, one
 * PresenterField per field, each given the field name and presenter class. bind stores a presenter
 * into its field; providePresenter returns the field's current value and throws an
 * uninitialized-property exception while it is null, so the fragment must set the field
 * (onPreCreate does) before the library asks.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import app.reminder.editor2.ReminderBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentBindings extends PresenterBinder<HomeFragment> {

    @Override
    public List<PresenterField<HomeFragment>> getPresenterFields() {
        // Capacity 2 matches the two bindings added.
        List<PresenterField<HomeFragment>> list = new ArrayList<>(2);
        list.add(new PresenterBinding());
        list.add(new ReminderActionPresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            // Second constructor argument is null; the presenter class sets the type this field
            // accepts.
            super("presenter", null, HomePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((HomeFragment) target).presenter = (HomePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            HomePresenter presenter = ((HomeFragment) target).presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            return presenter;
        }
    }

    public class ReminderActionPresenterBinding extends PresenterField {
        public ReminderActionPresenterBinding() {
            super("reminderActionPresenter", null, ReminderBasePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((HomeFragment) target).reminderActionPresenter = (ReminderBasePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            // Same contract as the presenter binding: a null field throws instead of returning
            // null.
            ReminderBasePresenter presenter = ((HomeFragment) target).reminderActionPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reminderActionPresenter");
                throw null;
            }
            return presenter;
        }
    }
}
