/*
 * Bottom sheet with a close button and a share button. setupToolbarTheme fetches the presenter
 * from the application component reached through the host activity; a(Bundle) finds both buttons
 * through the findCachedView cache and attaches SharingButtonClickHandler instances; openSharing,
 * called back through SharingViewState, starts the intent built by createSimpleShareIntent. L0
 * empties the view cache through initViews.
 */
package app.sharing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.base.ui.BaseMvpBottomSheet;
import app.di.component.AppComponent;
import app.ids.ResourceIds;
import app.util.AppExtensionsKt;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import me.pills2.app.R;
import ru.lorvatix.ApptekaApplication;

public final class SharingFragment extends BaseMvpBottomSheet implements SharingView {
    /**
     * Assigned by setupToolbarTheme or by SharingPresenterBinder; stays null until then, and the
     * share handler and providePresenter throw if they read it while null.
     */
    public SharingPresenter presenter;
    /**
     * Map from view id to View, created on the first lookup and emptied by initViews.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_sharing,
                    viewGroup,
                    false);
        } else
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }

    @Override
    public void setupToolbarTheme() {
        FragmentActivity activity = getActivity();
        // With no host activity the presenter is left unassigned.
        if (activity != null) {
            this.presenter =
                    ((AppComponent.AdFeature)
                    ((AppComponent) ApptekaApplication.Companion.fromContext(activity).getAppComponent()).newPaymentFeature())
                            .sharingPresenterProvider.get();
        }
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null reads the same as a miss, so ids that were not found are looked up again
        // on the next call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = this.getView();
            // Before the fragment has a view nothing is cached and null is returned.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void openSharing() {
        Context context = this.T0();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        this.startActivity(AppExtensionsKt.createSimpleShareIntent(context));
    }


    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        ImageView backBtn = (ImageView) this.findCachedView(ResourceIds.sharing_popup_close_view);
        Intrinsics.checkExpressionValueIsNotNull(backBtn, "sharing_popup_close_view");
        // Handler index 0 drives the close button and index 1 the share button; the checks throw
        // if the layout lacks either button.
        AppExtensionsKt.setSafeClickListener(backBtn, 0L, new SharingButtonClickHandler(0, this), 1);

        Button shareBtn = (Button) this.findCachedView(ResourceIds.sharing_popup_main_button);
        Intrinsics.checkExpressionValueIsNotNull(shareBtn, "sharing_popup_main_button");
        AppExtensionsKt.setSafeClickListener(shareBtn, 0L, new SharingButtonClickHandler(1, this), 1);
    }

    @Override
    public void L0() {
        super.L0();
        // Emptying the cache makes later findCachedView calls search the current getView() again.
        this.initViews();
    }

    @Override
    public void initViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
