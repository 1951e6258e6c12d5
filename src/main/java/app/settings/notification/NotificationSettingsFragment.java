/*
 * Notification settings screen that fills a RecyclerView with a NotificationSettingsAdapter and
 * wires up the app-settings link. onPreCreate takes the presenter from the application's settings
 * component, and Moxy's binder can also assign that field. A switched row goes to the presenter,
 * whose view state calls setSettings back here, and setSettings posts the list update to the
 * RecyclerView. openSystemNotificationsSettings calls listener directly, so listener must be set
 * before that call.
 */
package app.settings.notification;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.ids.ResourceIds;
import app.di.component.AppComponent;
import app.base.ui.BaseMvpFragment;
import app.settings.notification2.NotificationSettingsAdapter;
import me.pills2.app.R;
import ru.lorvatix.ApptekaApplication;

public final class NotificationSettingsFragment extends BaseMvpFragment implements NotificationSettingsView, NotificationSettingsAdapter.Listener {
    /**
     * newInstance is a plain no-argument construction.
     */
    public static final Companion Companion = new Companion(null);
    public NotificationSettingsAdapter adapter;
    public NotificationSettingsListener listener;
    public NotificationSettingsPresenter presenter;
    /**
     * Maps a view id to the View found under the root view; findViewCached creates it and
     * initViews clears it.
     */
    public HashMap viewCache;

    public interface NotificationSettingsListener {
        void onOpenSystemSettings();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NotificationSettingsFragment newInstance() {
            return new NotificationSettingsFragment();
        }
    }

    @Override
    public void initViews() {
        // Clearing makes findViewCached look up each id again under the current root view, called
        // from L0.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void openSystemNotificationsSettings() {
        NotificationSettingsListener notificationSettingsListener = this.listener;
        // No null check here: a null listener throws NullPointerException.
        notificationSettingsListener.onOpenSystemSettings();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false, so the container only supplies layout params and the caller
        // attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_settings_notification, container, false);
        return view;
    }

    @Override
    public String getTitle() {
        String title = e(R.string.settings_notification_title);
        return title;
    }

    @Override
    public void onPreCreate() {
        androidx.fragment.app.FragmentActivity activity = p0();
        // When p0() returns null, the presenter field is left unchanged.
        if (activity != null) {
            // Take the presenter from the application's settings component.
            presenter = ((AppComponent.SettingsComponentImpl) ((AppComponent) ApptekaApplication.Companion.fromContext(activity).getAppComponent()).settingsComponent()).notificationSettingsPresenterProvider.get();
        }
    }

    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A stored null reads the same as a missing entry, so an id that findViewById could not
        // find is looked up again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // With no root view the method returns null and caches nothing.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void a(View view, Bundle bundle) {
        super.a(view, bundle);
        // The adapter must exist before setSettings runs below, because the posted update reads
        // this.adapter when it runs.
        this.adapter = new NotificationSettingsAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewCached(ResourceIds.settings_notification_rv);
        NotificationSettingsAdapter notificationSettingsAdapter = this.adapter;
        recyclerView.setAdapter(notificationSettingsAdapter);
        ((TextView) findViewCached(ResourceIds.notification_settings_app_settings)).setOnClickListener(new AppSettingsClickListener(this));
        NotificationSettingsPresenter notificationSettingsPresenter = this.presenter;
        // Pushes the presenter's current settings through its view state, so the list fills
        // whenever the view is created; this needs the Impl presenter.
        NotificationSettingsPresenterImpl presenterImpl = (NotificationSettingsPresenterImpl) notificationSettingsPresenter;
        ((NotificationSettingsView) presenterImpl.viewState).setSettings(presenterImpl.settings);
    }

    @Override
    public void L0() {
        super.L0();
        initViews();
    }

    @Override
    public void setSettings(List<? extends NotificationSetting> list) {
        ((RecyclerView) findViewCached(ResourceIds.settings_notification_rv)).post(new Runnable() {
            @Override
            public final void run() {
                NotificationSettingsAdapter settingsAdapter = NotificationSettingsFragment.this.adapter;
                List newList = list;
                // Same row count: refresh the rows in place; otherwise replace the whole list.
                if (!settingsAdapter.items.isEmpty() && settingsAdapter.items.size() == newList.size()) {
                    // Example: the first call with two settings finds items empty and replaces the
                    // list. Later calls pass the same two enum constants, which the presenter has
                    // already changed, so positions 0 and 1 just get a fresh payload object to
                    // rebind.
                    int size = settingsAdapter.items.size();
                    for (int position = 0; position < size; position++) {
                        settingsAdapter.notifyItemChanged(position, new Object());
                    }
                } else {
                    // Items are copied into the adapter's own list, so the adapter does not keep
                    // newList itself.
                    settingsAdapter.items.clear();
                    settingsAdapter.items.addAll(newList);
                    settingsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A switched row goes to the presenter, which stores it and sends the new list back.
     */
    @Override
    public void onSettingSwitched(NotificationSetting notificationSetting) {
        this.presenter.onSettingSwitched(notificationSetting);
    }
}
