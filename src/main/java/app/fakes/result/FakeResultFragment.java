/*
 * Shows whether a searched drug was found among fakes, based on the drug name passed in the
 * fragment's arguments. The factory stores the name under "fake_drug_name", onPreCreate takes a
 * presenter from the application's screen component before the MVP binder asks for it, and
 * onViewCreated fills the image, title, subtitle and action button for the found or not-found
 * case. The presenter's analytics use case records share clicks, while the two click listener
 * classes handle the action button. View lookups go through findViewCached, whose map is emptied
 * when the view is destroyed.
 */
package app.fakes.result;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.di.component.AppComponent;

import app.base.ui.BaseMvpFragment;

import app.ids.ResourceIds;

import app.util.AppExtensionsKt;

import app.analytics.usecase.AnalyticsUseCaseImpl;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;

public final class FakeResultFragment extends BaseMvpFragment implements FakeResultView {
    /**
     * Set by onPreCreate and by the binder; both the share click and the binder's providePresenter
     * throw if it is still null when used.
     */
    public FakeResultBasePresenter presenter;
    public static final FakeResultFragmentFactory Companion = new FakeResultFragmentFactory(null);
    /**
     * View id to view map for the current layout, filled by findViewCached and emptied by
     * initViews.
     */
    public HashMap viewCache;

    public static final class FakeResultFragmentFactory {
        public FakeResultFragmentFactory(DefaultConstructorMarker marker) {
        }

        public final FakeResultFragment newInstance(String nameFakeDrug) {
            // A null name fails the Kotlin parameter check; an empty name is accepted and later
            // shows the not-fake result.
            if (nameFakeDrug == null) {
                Intrinsics.checkParameterIsNotNull(nameFakeDrug, "nameFakeDrug");
                throw null;
            }
            // The key must match the one onViewCreated reads back from getArguments.
            Bundle bundle = BundleKt.bundleOf(new Pair("fake_drug_name", nameFakeDrug));
            FakeResultFragment fragment = new FakeResultFragment();
            fragment.e(bundle);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false, so the container only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_result_fake_search, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…search, container, false)");
        return inflate;
    }

    public @Override String getTitle() {
        String string = e(R.string.fakes_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.fakes_toolbar_title)");
        return string;
    }

    // Takes the presenter from the application component
    @Override
    public void onPreCreate() {
        FragmentActivity activity = getActivity();
        // If getActivity returns null the presenter is left unset, and the binder's
        // providePresenter would then throw.
        if (activity != null) {
            presenter = ((AppComponent.ScreenComponentImpl) ApptekaApplication.Companion.fromContext(activity).getAppComponent()
                    .screenComponent()).fakeResultPresenterProvider.get();
        }
    }

    // Finds a view of the fragment's layout, caching the lookups until the view is destroyed
    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        Object view2 = this.viewCache.get(resId);
        if (view2 != null) {
            return (View) view2;
        }
        // With no fragment view, such as before onCreateView returns or after the view is
        // destroyed, this returns null without caching anything.
        View view3 = getView();
        if (view3 == null) {
            return null;
        }
        // A null result is stored too, but since get then yields null, the next call searches
        // again.
        View findViewById = view3.findViewById(resId);
        this.viewCache.put(resId, findViewById);
        return findViewById;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // A missing bundle or key is treated as an empty name, which selects the not-fake branch.
        String nameFakeDrug = bundle != null ? bundle.getString("fake_drug_name") : null;
        if (nameFakeDrug == null) {
            nameFakeDrug = "";
        }
        // Any non-empty name means a fake was found.
        if (nameFakeDrug.length() > 0) {
            ((ImageView) findViewCached(ResourceIds.result_fakes_search_result_img)).setImageResource(R.drawable.ic_drug_is_fake);
            // The drug name is formatted into the found-title string resource as its single
            // argument.
            String message = a(R.string.result_fake_search_fake_found_title, new Object[]{nameFakeDrug});
            Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.resul…ound_title, nameFakeDrug)");
            SpannableString string = new SpannableString(message);
            Context T0 = T0();
            Intrinsics.checkExpressionValueIsNotNull(T0, "requireContext()");
            // Colors the text from the first double-quote character to the end; for a 20-character
            // message whose first quote is at index 7, characters 7 through 19 turn red.
            string.setSpan(new ForegroundColorSpan(AppExtensionsKt.color(T0, R.color.primary_red)), message.indexOf("\""), message.length(), 33);
            TextView result_fakes_search_name_drug = (TextView) findViewCached(ResourceIds.result_fakes_search_name_drug);
            Intrinsics.checkExpressionValueIsNotNull(result_fakes_search_name_drug, "result_fakes_search_name_drug");
            result_fakes_search_name_drug.setText(string);
            TextView result_fakes_search_subtitle = (TextView) findViewCached(ResourceIds.result_fakes_search_subtitle);
            Intrinsics.checkExpressionValueIsNotNull(result_fakes_search_subtitle, "result_fakes_search_subtitle");
            AppExtensionsKt.show2(result_fakes_search_subtitle);
            TextView result_fakes_search_subtitle2 = (TextView) findViewCached(ResourceIds.result_fakes_search_subtitle);
            Intrinsics.checkExpressionValueIsNotNull(result_fakes_search_subtitle2, "result_fakes_search_subtitle");
            result_fakes_search_subtitle2.setText(e(R.string.result_fake_search_fake_found_subtitle));
            // The same button serves both outcomes, so each branch sets its text and replaces its
            // click listener.
            MaterialButton result_fakes_search_btn = (MaterialButton) findViewCached(ResourceIds.result_fakes_search_btn);
            Intrinsics.checkExpressionValueIsNotNull(result_fakes_search_btn, "result_fakes_search_btn");
            result_fakes_search_btn.setText(e(R.string.result_fake_search_check_other_drugs_btn));
            ((MaterialButton) findViewCached(ResourceIds.result_fakes_search_btn)).setOnClickListener(new FoundFakeClickListener(this));
        } else {
            ((ImageView) findViewCached(ResourceIds.result_fakes_search_result_img)).setImageResource(R.drawable.ic_drug_is_not_fake);
            TextView result_fakes_search_name_drug2 = (TextView) findViewCached(ResourceIds.result_fakes_search_name_drug);
            Intrinsics.checkExpressionValueIsNotNull(result_fakes_search_name_drug2, "result_fakes_search_name_drug");
            // In the not-found case the title is a fixed string without the name, and the button
            // leads to adding a reminder through AddNotificationClickListener.
            result_fakes_search_name_drug2.setText(e(R.string.result_fake_search_fake_not_found_title));
            TextView result_fakes_search_subtitle3 = (TextView) findViewCached(ResourceIds.result_fakes_search_subtitle);
            Intrinsics.checkExpressionValueIsNotNull(result_fakes_search_subtitle3, "result_fakes_search_subtitle");
            AppExtensionsKt.hide(result_fakes_search_subtitle3);
            MaterialButton result_fakes_search_btn2 = (MaterialButton) findViewCached(ResourceIds.result_fakes_search_btn);
            Intrinsics.checkExpressionValueIsNotNull(result_fakes_search_btn2, "result_fakes_search_btn");
            result_fakes_search_btn2.setText(e(R.string.result_fake_search_check_add_notification_btn));
            ((MaterialButton) findViewCached(ResourceIds.result_fakes_search_btn)).setOnClickListener(new AddNotificationClickListener(this));
        }
        ((ImageButton) findViewCached(ResourceIds.share_block_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The cast relies on the presenter being the concrete FakeResultPresenter built by
                // the provider, since analyticsUseCase is declared there.
                FakeResultPresenter fakeResultPresenter = (FakeResultPresenter) FakeResultFragment.this.presenter;
                if (fakeResultPresenter != null) {
                    ((AnalyticsUseCaseImpl) fakeResultPresenter.analyticsUseCase).trackShare("Fake_screen");
                    // The share is recorded before the share chooser starts, under the same
                    // "Fake_screen" source the reminder button uses.
                    Context T02 = FakeResultFragment.this.T0();
                    Intrinsics.checkExpressionValueIsNotNull(T02, "requireContext()");
                    FakeResultFragment.this.startActivity(AppExtensionsKt.createSimpleShareIntent(T02));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops lookups made against the destroyed layout.
        initViews();
    }

    @Override
    public void initViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
