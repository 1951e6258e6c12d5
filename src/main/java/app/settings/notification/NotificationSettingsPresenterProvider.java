/*
 * A Moxy PresenterBinder for NotificationSettingsFragment that declares one presenter field, named
 * "presenter", with a null tag and type NotificationSettingsPresenter. bind writes a presenter
 * into the fragment's field.
 */
package app.settings.notification;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsPresenterProvider extends PresenterBinder<NotificationSettingsFragment> {

    @Override
    public List<PresenterField<NotificationSettingsFragment>> getPresenterFields() {
        // Capacity 1 matches the single binding added.
        List<PresenterField<NotificationSettingsFragment>> list = new ArrayList<>(1);
        list.add(new NotificationSettingsPresenterBinding());
        return list;
    }

    public class NotificationSettingsPresenterBinding extends PresenterField {

        public NotificationSettingsPresenterBinding() {
            super("presenter", null, NotificationSettingsPresenter.class);
        }

        @Override
        public void bind(Object obj, MvpPresenter presenter) {
            ((NotificationSettingsFragment) obj).presenter = (NotificationSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            // Returns the fragment's current field value, such as the one set in onPreCreate, and
            // creates nothing.
            NotificationSettingsPresenter presenter = ((NotificationSettingsFragment) obj).presenter;
            return presenter;
        }
    }
}
