/*
 * Shows the drugs of one category so the user can choose a drug. newInstance stores drug_id and
 * category_id as arguments. onViewCreated reads them and builds a sectioned RecyclerView adapter.
 * When both ids are set, it subscribes a Single load chain on the presenter, whose consumers drive
 * showLoading, displayResult and error handling. The error view's retry button feeds the
 * presenter's retrySubject. Views are found through a per-view cache that onDestroyView clears,
 * and the presenter comes from the app component in onPreCreate.
 */
package app.ui.selectdrug;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import app.content.repository.DrugListMapper;
import app.di.component.AppComponent;
import app.drug.select.SpacingDecoration;
import app.drug.select.DrugSelectDelegate;
import app.ids.ResourceIds;
import app.usecase.DrugUseCaseImpl;
import app.util.AppExtensionsKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.DrugShortModel;
import ru.lorvatix.util.view.ErrorView;

public final class SelectDrugFragment extends LoadingStateFragment implements SelectDrugView {

    // Metadata of the lazily resolved toolbar property.
    public static final KProperty[] delegatedProperties;

    static {
        // Builds the reflection metadata for customToolbar once per class; getToolbar reads index
        // 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl customToolbarProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDrugFragment.class), "customToolbar",
                "getCustomToolbar()Landroidx/appcompat/widget/Toolbar;");
        Reflection.property1(customToolbarProperty);
        properties[0] = customToolbarProperty;
        delegatedProperties = properties;
    }

    /**
     * Set in onPreCreate, or by SelectDrugStateProvider's bind. Reads check it and throw
     * UninitializedPropertyAccessException while it is unset.
     */
    public SelectDrugPresenter presenter;

    /**
     * Created in onViewCreated; it holds adapterListSection and the DrugSelectDelegate binder and
     * is set on drugs_rv.
     */
    public app.sections.SectionedAdapter multiViewAdapter;

    /**
     * The only list section; displayResult passes the drugs to its a method and sets its listener.
     */
    public app.sections.ListSection<DrugShortModel> adapterListSection;

    /**
     * Maps a view id to the View found under getView(). It is created on first use and cleared
     * when the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Id of the elected drug
     */
    public long drugId = -1L;

    /**
     * Lazy toolbar lookup built in the constructor; getToolbar goes to findCachedView directly.
     */
    public final Lazy toolbarLazy;

    public static final SelectDrugFragment.Companion Companion = new SelectDrugFragment.Companion((DefaultConstructorMarker)null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            View view = inflater.inflate(R.layout.fragment_select_drug, container, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026t_drug, container, false)");
            return view;
        }
    }

    @Override
    public void displayResult(List<DrugShortModel> drugs) {
        if (drugs == null) {
            Intrinsics.checkParameterIsNotNull(drugs, "drugs");
            throw null;
        }
        app.sections.ListSection<DrugShortModel> listSection = this.adapterListSection;
        if (listSection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterListSection");
            throw null;
        }
        listSection.a(drugs);
        app.sections.ListSection<DrugShortModel> sectionForListener = this.adapterListSection;
        if (sectionForListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterListSection");
            throw null;
        }
        // A new DrugClickListener is attached with each result set; it reads the presenter only
        // when a row is tapped.
        sectionForListener.listener = new DrugClickListener<>(this);
    }

    @Override
    public void onPreCreate() {
        // Without an activity the presenter stays unset, and later reads of it throw.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Gets the presenter from a new network feature component's
            // selectDrugPresenterProvider. The casts require the app component to be that
            // implementation.
            presenter = ((AppComponent.NetworkFeatureComponentImpl) ((AppComponent) ApptekaApplication.Companion.fromContext(activity).getAppComponent())
                    .newNetworkFeature()).selectDrugPresenterProvider.get();
        }
    }

    @Override
    public LoadingState createLoadingState() {
        // Must run after the view exists: without a root view findCachedView returns null, and the
        // checks below then throw.
        RecyclerView drugsRecycler = (RecyclerView) findCachedView(ResourceIds.drugs_rv);
        Intrinsics.checkExpressionValueIsNotNull(drugsRecycler, "drugs_rv");
        View progressLoadingContent = findCachedView(ResourceIds.progress_loading_content);
        Intrinsics.checkExpressionValueIsNotNull(progressLoadingContent, "progress_loading_content");
        ErrorView errorView = (ErrorView) findCachedView(ResourceIds.error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
        // Groups the list, the progress view and the error view; showLoading drives them through
        // setContentShown.
        return new LoadingState(drugsRecycler, progressLoadingContent, errorView);
    }

    public final SelectDrugPresenter getPresenter() {
        SelectDrugPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void initViews() {
        // Dropping the cached views stops findCachedView from returning views of a destroyed
        // hierarchy; the next lookup searches the new root.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The toolbar is looked up in the current view through the view cache on each access.
     */
    @Override
    public Toolbar getToolbar() {
        Lazy toolbarLazy = this.toolbarLazy;
        KProperty property = delegatedProperties[0];
        return (Toolbar) findCachedView(ResourceIds.custom_toolbar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            // The layout must contain custom_toolbar; otherwise the check below throws.
            Toolbar customToolbar = (Toolbar) findCachedView(ResourceIds.custom_toolbar);
            Intrinsics.checkExpressionValueIsNotNull(customToolbar, "custom_toolbar");
            setupToolbar(customToolbar);
            AppExtensionsKt.setTitle(this, R.string.select_drug_title);
            Bundle arguments = getArguments();
            // A missing bundle and a missing key both give -1, which later blocks loading.
            drugId = arguments != null ? arguments.getLong("drug_id", -1L) : -1L;

            // Adapter and section are rebuilt for each new view, so a recreated view starts with a
            // fresh section until the load delivers.
            multiViewAdapter = new app.sections.SectionedAdapter();
            adapterListSection = new app.sections.ListSection<>();
            app.sections.SectionedAdapter adapter = this.multiViewAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
                throw null;
            }
            app.sections.ListSection<DrugShortModel> listSection = this.adapterListSection;
            if (listSection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterListSection");
                throw null;
            }
            // Registers the section with the adapter before the adapter is given to drugs_rv.
            adapter.a(listSection);
            Context context = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            app.sections.SectionedAdapter adapterForDelegate = this.multiViewAdapter;
            if (adapterForDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
                throw null;
            }
            // The SpacingDecoration built from the context and adapter goes, with drugId, into
            // DrugSelectDelegate. This is the only binder added to the adapter's d list.
            SpacingDecoration selectDelegate = new SpacingDecoration(context, adapterForDelegate);
            app.sections.SectionedAdapter adapterForBinders = this.multiViewAdapter;
            if (adapterForBinders == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
                throw null;
            }
            app.sections.ItemBinder[] binders = new app.sections.ItemBinder[1];
            long drugId = this.drugId;
            binders[0] = new DrugSelectDelegate(selectDelegate, drugId);
            Collections.addAll(adapterForBinders.d, binders);
            RecyclerView drugsRecycler = (RecyclerView) findCachedView(ResourceIds.drugs_rv);
            Intrinsics.checkExpressionValueIsNotNull(drugsRecycler, "drugs_rv");
            FragmentActivity activity = getActivity();
            // A LinearLayoutManager with the activity as context gives a vertical list.
            drugsRecycler.setLayoutManager(new LinearLayoutManager(activity));
            RecyclerView recyclerForDecoration = (RecyclerView) findCachedView(ResourceIds.drugs_rv);
            app.sections.SectionedAdapter adapterForDecoration = this.multiViewAdapter;
            if (adapterForDecoration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
                throw null;
            }
            recyclerForDecoration.addItemDecoration(adapterForDecoration.getItemDecoration());
            RecyclerView recyclerForAdapter = (RecyclerView) findCachedView(ResourceIds.drugs_rv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerForAdapter, "drugs_rv");
            app.sections.SectionedAdapter adapterToSet = this.multiViewAdapter;
            if (adapterToSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
                throw null;
            }
            recyclerForAdapter.setAdapter(adapterToSet);

            // Retry click handler: pushes 1 into the presenter's retrySubject, which
            // ErrorsRetryFunction feeds to retryWhen.
            final class RetryAction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object clickedView) {
                    if ((View) clickedView == null) {
                        Intrinsics.checkParameterIsNotNull(clickedView, "it");
                        throw null;
                    }
                    ((DefaultSelectDrugPresenter) SelectDrugFragment.this.getPresenter()).retrySubject.onNext(Integer.valueOf(1));
                    return Unit.INSTANCE;
                }

                public RetryAction() {
                    super(1);
                }
            }
            ((ErrorView) findCachedView(ResourceIds.error_view)).setOnClickRetryAction(new RetryAction());

            Bundle args = getArguments();
            long categoryId;
            if (args != null) {
                categoryId = args.getLong("category_id", -1L);
            } else {
                categoryId = -1L;
            }
            // Loading needs both ids to differ from -1. For example, drug_id 12 with no
            // category_id logs "Undefined parameters: drug_id = 12, category_id = -1" and shows
            // the request error.
            if (this.drugId != -1L && categoryId != -1L) {
                SelectDrugPresenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                DefaultSelectDrugPresenter selectPresenter = (DefaultSelectDrugPresenter) presenter;
                // Reads the category's drugs straight from the use case's repository remote API
                // and maps them with DrugListMapper; the casts require the Impl classes.
                io.reactivex.Single drugs = ((DrugUseCaseImpl) selectPresenter.drugUseCase).drugRepository.remoteApi.getDrugsByCategory(categoryId)
                        .map(DrugListMapper.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(drugs, "remoteApi.getDrugsByCate\u2026rtModel() }\n            }");
                // The order of the chain matters. doOnSubscribe, doFinally and doOnError sit
                // upstream of retryWhen, so loading on, loading off and error handling repeat for
                // every attempt. Only an error that leaves retryWhen reaches IgnoreErrorConsumer.
                io.reactivex.disposables.Disposable disposable = AppExtensionsKt.performOnIO(drugs).doOnSubscribe(new LoadingStartConsumer(selectPresenter))
                        .doFinally(new LoadingStopAction(selectPresenter)).doOnError(new LoadErrorConsumer(selectPresenter))
                        .retryWhen(new ErrorsRetryFunction<>(selectPresenter))
                        .subscribe(new DrugsLoadedConsumer(selectPresenter), IgnoreErrorConsumer.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(disposable, "drugUseCase.getDrugsByCa\u2026// nothing\n            })");
                // Stored in the presenter's CompositeDisposable, not in the fragment.
                selectPresenter.disposables.add(disposable);
            } else {
                AppExtensionsKt.logError(this,
                        new StringBuilder("Undefined parameters: drug_id = ").append(this.drugId).append(", category_id = ")
                        .append(categoryId).toString());
                showRequestError();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.initViews();
    }

    /**
     * Returns the view with this id under getView() and caches it; with no root view it returns
     * null and caches nothing. A null findViewById result is stored too, but get returns null for
     * it, so the search repeats on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void showLoading(boolean show) {
        // The LoadingState used here is the one createLoadingState assembles.
        this.getLoadingState().setContentShown(show);
    }

    public SelectDrugFragment() {
        // Lazy initializer for toolbarLazy; it resolves custom_toolbar through the view cache on
        // first access.
        final class ToolbarInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (Toolbar) SelectDrugFragment.this.findCachedView(ResourceIds.custom_toolbar);
            }

            public ToolbarInitializer() {
                super(0);
            }
        }
        toolbarLazy = kotlin.LazyKt.lazy(new ToolbarInitializer());
    }

    public static final class Companion {

        /**
         * These are the two keys onViewCreated reads; both need values other than -1 for the
         * screen to load.
         */
        public final SelectDrugFragment newInstance(long drugId, long categoryId) {
            Bundle arguments = new Bundle();
            arguments.putLong("drug_id", drugId);
            arguments.putLong("category_id", categoryId);
            SelectDrugFragment fragment = new SelectDrugFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
