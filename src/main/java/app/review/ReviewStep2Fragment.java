/*
 * Screen for a written review tied to a rating. newInstance puts the rating in a Bundle under
 * "rating", the key that a(View, Bundle) reads from getArguments(). a(View, Bundle) also wires the
 * skip and send buttons, the text watcher that enables send and the error view's retry, then
 * focuses the text field after a delay. The presenter comes from the app component in onPreCreate
 * and is bound through ReviewStep2PresenterBinder. Its callbacks toggle loading and, on success,
 * call finishReview on the main activity. b and J0 save and restore the window's soft input mode,
 * and findCachedView caches view lookups by id.
 */
package app.review;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIds;
import app.di.component.AppComponent;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;

import java.util.HashMap;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.util.view.ErrorView;

import unnamed.ReviewSubmitListener;

import app.util.AppExtensionsKt;

public final class ReviewStep2Fragment extends LoadingStateFragment implements ReviewPostView {
    public static final Companion Companion = new Companion(null);

    /**
     * Set in onPreCreate or by the Moxy binder. It stays null when p0() yields no activity, and
     * getPresenter then throws.
     */
    public ReviewPresenterBase presenter;
    /**
     * Soft input mode captured in b(Bundle) before it is changed. It is null when no window
     * attributes were available, and J0 then restores nothing.
     */
    public Integer savedSoftInputMode;
    /**
     * Defaults to 1 and is replaced from the arguments in a(View, Bundle).
     */
    public int rating = 1;
    public HashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The "rating" key must match the one read in a(View, Bundle); for example, newInstance(2)
         * leads to rating 2 there.
         */
        public final ReviewStep2Fragment newInstance(int i) {
            Bundle bundle = new Bundle();
            bundle.putInt("rating", i);
            ReviewStep2Fragment reviewStep2Fragment = new ReviewStep2Fragment();
            reviewStep2Fragment.e(bundle);
            return reviewStep2Fragment;
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException rather than returning null, so callers
     * such as RetryClickHandler never receive a null presenter.
     */
    public final ReviewPresenterBase getPresenter() {
        ReviewPresenterBase reviewPresenterBase = this.presenter;
        if (reviewPresenterBase != null) {
            return reviewPresenterBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void J0() {
        Window window;
        super.J0();
        Number number = this.savedSoftInputMode;
        // Restores the mode only when b(Bundle) captured one and p0() still gives an activity with
        // a window; otherwise the current mode stays.
        if (number != null) {
            int intValue = number.intValue();
            Activity activity = p0();
            if (!(activity == null || (window = activity.getWindow()) == null)) {
                window.setSoftInputMode(intValue);
            }
        }
    }

    @Override
    public void L0() {
        super.L0();
        // The keyboard is hidden through the cached field before clearViewCache drops every cached
        // lookup.
        EditText editText = (EditText) findCachedView(ResourceIds.review_text);
        Intrinsics.checkExpressionValueIsNotNull(editText, "review_text");
        AppExtensionsKt.hideKeyboard(editText);
        clearViewCache();
    }

    // The base class drops cached views through initViews when the view is destroyed.
    @Override
    public void initViews() {
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
            throw null;
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_review_step2, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026_step2, container, false)");
        return inflate;
    }

    @Override
    public void b(Bundle bundle) {
        Window window;
        WindowManager.LayoutParams attributes;
        super.b(bundle);
        Activity activity = p0();
        // A null at any step (no activity, no window or no attributes) leaves attributes null, so
        // savedSoftInputMode becomes null.
        if (activity == null || (window = activity.getWindow()) == null || (attributes = window.getAttributes()) == null) {
            attributes = null;
        }
        Integer valueOf = attributes != null ? Integer.valueOf(attributes.softInputMode) : null;
        this.savedSoftInputMode = valueOf;
        // 32 is SOFT_INPUT_ADJUST_PAN; the saved mode is restored in J0().
        Activity activity2 = p0();
        if (!(activity2 == null || (window = activity2.getWindow()) == null)) {
            window.setSoftInputMode(32);
        }
    }

    @Override
    public void onPreCreate() {
        androidx.fragment.app.FragmentActivity activity = null;
        androidx.fragment.app.FragmentActivity hostActivity = p0();
        if (hostActivity != null) {
            // Requires p0() to be non-null; otherwise presenter stays null and the binder's
            // providePresenter throws.
            this.presenter = ((AppComponent.ReviewComponentImpl) ((AppComponent) ApptekaApplication.Companion.fromContext(hostActivity).getAppComponent()).reviewComponent()).reviewStep2PresenterProvider.get();
        }
    }

    @Override
    public void onReviewPosted() {
        // Success ends the flow through the main activity's finishReview; this fragment updates no
        // view here.
        AppExtensionsKt.getMainActivity(this).finishReview();
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        super.a(view, bundle);
        Bundle arguments = this.getArguments();
        // With no arguments the default 1 stays. Arguments without the key give 0, which is
        // Bundle.getInt's default.
        this.rating = arguments != null ? arguments.getInt("rating") : this.rating;
        ((Button) findCachedView(ResourceIds.review_step2_skip_btn)).setOnClickListener(new ReviewSubmitListener(0, this));
        ((Button) findCachedView(ResourceIds.review_step2_send_btn)).setOnClickListener(new ReviewSubmitListener(1, this));
        ((EditText) findCachedView(ResourceIds.review_text)).addTextChangedListener(new SendButtonTextWatcher(this));
        ((ErrorView) findCachedView(ResourceIds.error_view)).setOnClickRetryAction(new RetryClickHandler(this));
        // Focusing is posted 100 ms later instead of being done at once. focusReviewText looks the
        // field up through the cache when it runs.
        view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ReviewStep2Fragment.focusReviewText(ReviewStep2Fragment.this);
            }
        }, 100L);
    }

    /**
     * Shows the keyboard for the review text field. The lookup must still find the view, or the
     * Kotlin check throws.
     */
    public static final void focusReviewText(ReviewStep2Fragment fragment) {
        EditText editText = (EditText) fragment.findCachedView(ResourceIds.review_text);
        Intrinsics.checkExpressionValueIsNotNull(editText, "review_text");
        AppExtensionsKt.showKeyboard(editText);
    }

    @Override
    public void showLoading(boolean z) {
        // The presenter's loading flag is passed straight to setContentShown on the LoadingState
        // built by createLoadingState.
        getLoadingState().setContentShown(z);
    }

    @Override
    public LoadingState createLoadingState() {
        // Built from three cached views, so the layout must contain review_layout,
        // progress_loading_content and error_view; a missing one fails its null check.
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(ResourceIds.review_layout);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "review_layout");
        View loadingView = findCachedView(ResourceIds.progress_loading_content);
        Intrinsics.checkExpressionValueIsNotNull(loadingView, "progress_loading_content");
        ErrorView errorView = (ErrorView) findCachedView(ResourceIds.error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
        return new LoadingState(constraintLayout, loadingView, errorView);
    }

    @Override
    public String getTitle() {
        String title = e(R.string.review_step2_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.review_step2_toolbar_title)");
        return title;
    }

    /**
     * Repeated calls return the cached View. A null lookup result is stored, but because get then
     * returns null, findViewById runs again on the next call. Before the view exists, getView() is
     * null and nothing is cached.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }
}
