/*
 * Builds the second onboarding slide on the same layout as the first. onViewCreated sets its
 * title, description and image, inflates the button stub, and wires the action button to
 * SecondSlideClickListener. It also shows a close button whose handler calls onCloseClicked. Both
 * actions reach the host through the listener field and are dropped while it is null. Views are
 * found through an id cache that is filled on demand and cleared in onDestroyView.
 */
package app.onboarding;

import com.heinrichreimersoftware.materialintro.app.SlideFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ResourceIds;

import app.util.AppExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;

import me.pills2.app.R;

public final class SecondSlideFragment extends SlideFragment {

    public static final Companion Companion = new Companion();

    /**
     * Maps id to View; created lazily and cleared when the view is destroyed, so no view from an
     * old hierarchy is returned.
     */
    public HashMap viewCache;

    public interface Listener {
        void onCloseClicked();

        void onAddReminderClicked();
    }

    /**
     * Host-set callback for both the add-reminder and close buttons; null until assigned.
     */
    public Listener listener;

    public static final class Companion {
        /**
         * Creates a slide with no arguments; the host sets listener afterwards.
         */
        public final SecondSlideFragment newInstance() {
            return new SecondSlideFragment();
        }

        private Companion() {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here means a recreated view is looked up again rather than served
        // from the destroyed one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The close-button lambda goes through this getter, so it reads the listener at click time
     * rather than when the view was built.
     */
    public final Listener getListener() {
        return this.listener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_slide, viewGroup, false);
        return inflate;
    }

    /**
     * On a cache hit the view is returned directly. On a miss it queries the current root and
     * caches the result. With no root it returns null and caches nothing. A cached null is
     * searched again on the next call.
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
        textView.setText(getString(R.string.onboarding_title_2));
        TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.onboarding_slide_desc);
        textView2.setText(getString(R.string.onboarding_desc_2));
        ((ImageView) _$_findCachedViewById(ResourceIds.onboarding_slide_image)).setImageResource(R.drawable.onboarding2);
        // Looked up by findViewById, not the cache. Its layout and inflated id are set before
        // inflate() replaces the stub.
        ViewStub viewStub = (ViewStub) this.getView().findViewById(ResourceIds.onboarding_slide_btn_layout);
        viewStub.setLayoutResource(R.layout.partial_onboarding_button);
        ViewStub viewStub2 = (ViewStub) this.getView().findViewById(ResourceIds.onboarding_slide_btn_layout);
        viewStub2.setInflatedId(R.id.onboarding_slide_btn_layout);
        ((ViewStub) this.getView().findViewById(ResourceIds.onboarding_slide_btn_layout)).inflate();
        Button button = (Button) _$_findCachedViewById(ResourceIds.onboarding_action_button);
        // Labelled as add-reminder here; its click reaches onAddReminderClicked through
        // SecondSlideClickListener.
        button.setText(getString(R.string.onboarding_add_reminder));
        ((Button) _$_findCachedViewById(ResourceIds.onboarding_action_button)).setOnClickListener(new SecondSlideClickListener(this));
        // The lambda returns Unit because the extension takes a Kotlin function; it is passed
        // 2500L and calls onCloseClicked only when a listener is set.
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(ResourceIds.onboarding_close_btn);
        AppExtensionsKt.setSafeClickListener(imageButton, 2500L, it -> {
            Listener listener = getListener();
            if (listener != null) {
                listener.onCloseClicked();
            }
            return Unit.INSTANCE;
        });
        // The close button is made visible through the show extension after its handler is
        // attached.
        ImageButton imageButton2 = (ImageButton) _$_findCachedViewById(ResourceIds.onboarding_close_btn);
        AppExtensionsKt.show(imageButton2);
    }

    public SecondSlideFragment() {
    }
}
