/*
 * Builds the first onboarding slide. onCreateView inflates the shared slide layout, and
 * onViewCreated fills the title, description and image, inflates a button stub and wires the
 * button to FirstSlideClickListener. Views are found through a per-fragment id cache that is
 * filled on demand and cleared in onDestroyView, so lookups after a rebuild reach the new
 * hierarchy. The host supplies the listener field, and the click is dropped while it is null.
 */
package app.onboarding;

import com.heinrichreimersoftware.materialintro.app.SlideFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ResourceIds;

import java.util.HashMap;

import me.pills2.app.R;

public final class FirstSlideFragment extends SlideFragment {

    public static final Companion Companion = new Companion();

    /**
     * Maps view id to the found View; created on first lookup and emptied when the view is
     * destroyed.
     */
    public HashMap viewCache;

    public interface Listener {
        void onNextClicked();
    }

    /**
     * Set by the host after creation; while null, the next-button click does nothing.
     */
    public Listener listener;

    public static final class Companion {
        /**
         * Creates a slide with no arguments; the host must set listener afterwards for clicks to
         * reach it.
         */
        public final FirstSlideFragment newInstance() {
            return new FirstSlideFragment();
        }

        private Companion() {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy, so the next onViewCreated looks up
        // fresh ones instead of returning stale cached ones.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_slide, viewGroup, false);
        return inflate;
    }

    /**
     * Returns the cached view for an id, or finds it under the current root view and caches that
     * result. With no root view it returns null and caches nothing. A failed findViewById stores
     * null, and because a null hit counts as a miss, that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.onboarding_slide_title);
        textView.setText(getString(R.string.onboarding_title_1));
        TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.onboarding_slide_desc);
        textView2.setText(getString(R.string.onboarding_desc_1));
        ((ImageView) _$_findCachedViewById(ResourceIds.onboarding_slide_image)).setImageResource(R.drawable.onboarding1);
        // The stub is fetched with findViewById, not the cache, so viewCache keeps no reference to
        // it. Its layout and inflated id must be set before inflate(), which replaces the stub
        // with the chosen layout.
        ViewStub viewStub = (ViewStub) this.getView().findViewById(ResourceIds.onboarding_slide_btn_layout);
        viewStub.setLayoutResource(R.layout.partial_onboarding_button);
        ViewStub viewStub2 = (ViewStub) this.getView().findViewById(ResourceIds.onboarding_slide_btn_layout);
        viewStub2.setInflatedId(R.id.onboarding_slide_btn_layout);
        ((ViewStub) this.getView().findViewById(ResourceIds.onboarding_slide_btn_layout)).inflate();
        // Labelled as the next step; its click goes through FirstSlideClickListener to the host's
        // onNextClicked.
        Button button = (Button) _$_findCachedViewById(ResourceIds.onboarding_action_button);
        button.setText(getString(R.string.onboarding_next));
        ((Button) _$_findCachedViewById(ResourceIds.onboarding_action_button)).setOnClickListener(new FirstSlideClickListener(this));
    }

    public FirstSlideFragment() {
    }
}
