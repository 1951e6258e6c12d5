/*
 * Shows an information screen with the version number and three tappable text lines, each given an
 * AppInfoClickListener with its own index. openUrl opens the address named by a string resource in
 * whatever activity handles a view intent. Views are found through a per-fragment cache keyed by
 * id, which onDestroyView empties via initViews so a recreated view is not served views from the
 * old one. Instances come from Companion.newInstance, which creates the fragment with no
 * arguments.
 */
package app.ui.info;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.ui.BaseMvpFragment;
import app.ids.ResourceIds;

import java.util.HashMap;

import unnamed.AppInfoClickListener;

public final class AppInfoFragment extends BaseMvpFragment {

    @Override
    public String getTitle() {
        String title = this.getString(me.pills2.app.R.string.app_info_screen_title);
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(me.pills2.app.R.layout.fragment_app_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView app_info_version_value = (TextView)this.findViewById(ResourceIds.app_info_version_value);
        // The version shown is a fixed literal, not read from the package.
        app_info_version_value.setText("1.0.2");
        ((TextView)this.findViewById(ResourceIds.app_info_user_agreement)).setOnClickListener(new AppInfoClickListener(0, (Object)this));
        ((TextView)this.findViewById(ResourceIds.app_info_policy)).setOnClickListener(new AppInfoClickListener(1, (Object)this));
        ((TextView)this.findViewById(ResourceIds.app_info_important_text_2)).setOnClickListener(new AppInfoClickListener(2, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.initViews();
    }

    @Override
    public void initViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Static entry point that forwards to openUrl.
     */
    public static final void access$openUrl(AppInfoFragment fragment, int urlResId) {
        fragment.openUrl(urlResId);
    }

    public final void openUrl(int urlResId) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // urlResId is a string resource id; its text is parsed as the URI to view.
        intent.setData(Uri.parse(this.A0().getString(urlResId)));
        startActivity(intent);
    }

    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The id is boxed as the key. A miss stores the lookup result even when it is null, and
        // get returns null for that too, so unfound ids are looked up again on each call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Before the view exists, or after it is gone, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Created lazily on first lookup and null until then, which initViews allows for.
     */
    public HashMap viewCache;

    public static final Companion companion = new Companion(null);

    public AppInfoFragment() {
        super();
    }

    public static final class Companion {

        public final Fragment newInstance() {

            return (Fragment)(new AppInfoFragment());
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
