package app.settings.notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter field binding for NotificationSettingsFragment; one entry for its one
 * presenter field.
 */
public class NotificationSettingsPresenterProvider extends v.b.a.j<NotificationSettingsFragment> {

    @Override
    public List<v.b.a.n.a_2<NotificationSettingsFragment>> a() {
        List<v.b.a.n.a_2<NotificationSettingsFragment>> list = new ArrayList<>(1);
        list.add(new NotificationSettingsPresenterBinding());
        return list;
    }

    public class NotificationSettingsPresenterBinding extends v.b.a.n.a_2 {

        public NotificationSettingsPresenterBinding() {
            // The "presenter" tag and class must match the field set and read in this binding.
            super("presenter", null, NotificationSettingsPresenter.class);
        }

        @Override
        public void a(Object obj, v.b.a.g presenter) {
            ((NotificationSettingsFragment) obj).presenter = (NotificationSettingsPresenter) presenter;
        }

        @Override
        public v.b.a.g a(Object obj) {
            NotificationSettingsPresenter presenter = ((NotificationSettingsFragment) obj).presenter;
            return presenter;
        }
    }
}
