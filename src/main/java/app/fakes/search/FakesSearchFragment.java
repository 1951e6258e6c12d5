/*
 * Screen where the user enters a drug series and looks it up as a counterfeit drug through the
 * presenter. onPreCreate fetches the presenter from the app component. The two a methods inflate
 * the layout and wire the search button, text watcher, keyboard action, example button and error
 * retry, with every view lookup going through findCachedView. searchFakeDrug builds the remote
 * lookup and chains loading, error, retry and result steps that report through the presenter's
 * view state, which calls displayResultFakeSearch here to open the result screen.
 */
package app.fakes.search;
import app.util.AppExtensionsKt;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIds;
import app.content.repository.FakeDrugMapper;
import app.di.component.AppComponent;
import app.usecase.FakesUseCaseImpl;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.util.view.ErrorView;

import unnamed.FakeSeriesClickListener;

public final class FakesSearchFragment extends LoadingStateFragment implements FakesView {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Maps view id to view; it is created on the first lookup and emptied by initViews.
     */
    public HashMap viewCache;
    public final Lazy customToolbarLazy$delegate;
    /**
     * Set in onPreCreate; it stays null when no activity is attached then, and every reader throws
     * UninitializedPropertyAccessException while it is null.
     */
    public FakesPresenterBase presenter;

    public final void searchFakeDrug(String searchText) {
        // Texts under two characters are ignored, the same threshold at which SearchTextWatcher
        // enables the button: "A" does nothing, while "A1" runs a lookup.
        if (searchText.length() >= 2) {
            FakesPresenterBase presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            // The cast ties this screen to FakesSearchPresenter; any other FakesPresenterBase
            // subclass throws ClassCastException here.
            FakesSearchPresenter searchPresenter = (FakesSearchPresenter) presenter;
            Single search = ((FakesUseCaseImpl) searchPresenter.fakesUseCase).fakesRepository.remoteApi.getCounterfeitDrug(searchText).map(FakeDrugMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(search, "remoteApi.searchFakeDrug\u2026Model()\n                }");
            // Order matters. doOnSubscribe and doFinally sit above retryWhen, so each
            // resubscription shows loading again and each failed attempt hides it. doOnError also
            // runs on each failed attempt, before retryWhen waits for a retry click.
            // IgnoreErrorConsumer receives whatever still fails after that.
            Disposable disposable = AppExtensionsKt.performOnIO(search).doOnSubscribe(new ShowLoadingConsumer(searchPresenter)).doFinally(new HideLoadingAction(searchPresenter)).doOnError(new SearchErrorConsumer(searchPresenter, searchText)).retryWhen(new RetryOnNetworkErrorFunction<>(searchPresenter))
                    .subscribe(new SearchResultConsumer(searchPresenter, searchText), IgnoreErrorConsumer.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(disposable, "fakesUseCase.searchFakeD\u2026othing\n                })");
            // The subscription is kept in the presenter's CompositeDisposable, so it belongs to
            // the presenter and not to this fragment's views.
            searchPresenter.disposables.add(disposable);
        }
    }

    @Override
    public void onPreCreate() {
        FragmentActivity activity = getActivity();
        // Without an attached activity the presenter stays unset, and later reads of it throw.
        if (activity != null) {
            this.presenter = ((AppComponent.FakesComponentImpl) ApptekaApplication.Companion.fromContext(activity).getAppComponent().fakesComponent()).fakesPresenterProvider.get();
        }
    }

    @Override
    public void initViews() {
        // Drops views found in an earlier layout, so the next findCachedView looks them up in the
        // current one.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Looks a view up once per id and serves it from viewCache afterwards. With no root view it
     * returns null without caching. A null from findViewById is stored, but because it is null it
     * is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void L0() {
        super.L0();
        this.initViews();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        View view = inflater.inflate(R.layout.fragment_fakes_search, container, false);
        this.k(true);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        super.a(view, savedInstanceState);
        TextView enterSeriesExampleBtn = (TextView) this.findCachedView(ResourceIds.fakes_enter_series_example_btn);
        Intrinsics.checkExpressionValueIsNotNull(enterSeriesExampleBtn, "fakes_enter_series_example_btn");
        AppExtensionsKt.setUnderlined(enterSeriesExampleBtn);
        MaterialButton searchBtn = (MaterialButton) this.findCachedView(ResourceIds.fakes_search_btn);
        // The search and example buttons share FakeSeriesClickListener and differ only in its
        // first argument, 0 here and 1 below.
        searchBtn.setOnClickListener(new FakeSeriesClickListener(0, this));
        EditText seriesEditText = (EditText) this.findCachedView(ResourceIds.fakes_series_edittext);
        seriesEditText.addTextChangedListener(new SearchTextWatcher(this));
        seriesEditText = (EditText) this.findCachedView(ResourceIds.fakes_series_edittext);
        seriesEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        TextView exampleBtn = (TextView) this.findCachedView(ResourceIds.fakes_enter_series_example_btn);
        exampleBtn.setOnClickListener(new FakeSeriesClickListener(1, this));
        ErrorView errorView = (ErrorView) this.findCachedView(ResourceIds.error_view);
        errorView.setOnClickRetryAction(new RetryClickHandler(this));
        Bundle arguments = getArguments();
        // Only when the caller passed open_keyboard_search_fakes as true; missing arguments or a
        // missing key leave the keyboard closed.
        if (arguments != null && arguments.getBoolean("open_keyboard_search_fakes")) {
            seriesEditText = (EditText) this.findCachedView(ResourceIds.fakes_series_edittext);
            // The keyboard is shown from a post 100 ms later, not during view creation.
            seriesEditText.postDelayed(new ShowKeyboardRunnable(seriesEditText), 100L);
        }

    }

    @Override
    public LoadingState createLoadingState() {
        // All three views must be in the layout; a missing one fails its check with
        // IllegalStateException when the loading state is created.
        ConstraintLayout content = (ConstraintLayout) this.findCachedView(ResourceIds.fakes_content);
        Intrinsics.checkExpressionValueIsNotNull(content, "fakes_content");
        View progressLoading = this.findCachedView(ResourceIds.progress_loading_content);
        Intrinsics.checkExpressionValueIsNotNull(progressLoading, "progress_loading_content");
        ErrorView errorView = (ErrorView) this.findCachedView(ResourceIds.error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
        return new LoadingState(content, progressLoading, errorView);
    }

    @Override
    public void displayResultFakeSearch(String nameFakeDrug) {
        if (nameFakeDrug == null) {
            Intrinsics.checkParameterIsNotNull(nameFakeDrug, "nameFakeDrug");
            throw null;
        }
        EditText seriesEditText = (EditText) this.findCachedView(ResourceIds.fakes_series_edittext);
        Intrinsics.checkExpressionValueIsNotNull(seriesEditText, "fakes_series_edittext");
        AppExtensionsKt.hideKeyboard(seriesEditText);
        AppExtensionsKt.getMainActivity(this).openFakeResult(nameFakeDrug);
    }

    @Override
    public Toolbar getToolbar() {
        Lazy delegate = this.customToolbarLazy$delegate;
        // The property entry is fetched but not needed, since the view cache produces the value
        // itself.
        KProperty property = $$delegatedProperties[0];
        return (Toolbar) this.findCachedView(ResourceIds.fakes_custom_toolbar);
    }

    @Override
    public void showLoading(boolean isLoading) {
        this.getLoadingState().showLoading(isLoading);
    }

    public FakesSearchFragment() {
        final class CustomToolbarInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (Toolbar) FakesSearchFragment.this.findCachedView(ResourceIds.fakes_custom_toolbar);
            }

            public CustomToolbarInitializer() {
                super(0);
            }
        }
        this.customToolbarLazy$delegate = LazyKt.lazy(new CustomToolbarInitializer());
    }

    static {
        // Registers the Kotlin property reference for customToolbar, which getToolbar reads as
        // entry 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl customToolbarProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FakesSearchFragment.class), "customToolbar",
                "getCustomToolbar()Landroidx/appcompat/widget/Toolbar;");
        Reflection.property1(customToolbarProperty);
        properties[0] = customToolbarProperty;
        $$delegatedProperties = properties;
    }
}
