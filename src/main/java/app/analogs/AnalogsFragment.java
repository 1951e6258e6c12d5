/*
 * Shows one drug and a paged list of its analogs for a category id passed in through the Factory.
 * onViewCreated builds a SectionedAdapter, attaches the endless scroll listener and starts the
 * first-page request itself through the presenter's use case. The Rx helper classes then call
 * displayCurrentDrug, displayAnalogs or displayEmptyState on the presenter's d_3. Scrolling calls
 * onLoadMore, which asks the presenter for further pages, and DrugsLoadedConsumer hands those to
 * addMoreAnalogs. The presenter's pageSubject links paging, retry clicks on the error view and the
 * retry mappers, while views are found through a cache that onDestroyView empties.
 */
package app.analogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.ids.ResourceIds;
import app.di.component.AppComponent;
import app.usecase.DrugAnalogsMapper;
import app.usecase.DrugUseCaseImpl;
import app.analogs.view.AnalogHeaderDelegate;
import app.analogs.view.AnalogsAdapter;
import app.analogs.view.HeaderItemBinder;
import app.analogs.model.AnalogHeaderItem;
import app.analogs.model.RetryAction;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import ui.connectus.ConnectUsFragment;
import app.ui.paging.EndlessScrollListener;
import io.reactivex.Single;
import app.util.AppExtensionsKt;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.sections.HeaderGroup;
import app.sections.ItemBinder;
import app.sections.ItemSection;
import app.sections.ListSection;
import app.sections.SectionedAdapter;
import app.sections.support.ItemListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import me.pills2.app.R;
import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.DrugShortModel;
import ru.lorvatix.util.view.ErrorView;

public final class AnalogsFragment extends LoadingStateFragment implements AnalogsView {

    /**
     * Assigned in onPreCreate from the app's DI component, and also by the bind method of
     * AnalogsPresenterBinders; it stays null when no activity was available.
     */
    public AnalogsPresenter presenter;

    /**
     * Throws UninitializedPropertyAccessException while presenter is still null, so nothing may
     * call it before onPreCreate or a binder has set the field.
     */
    public final AnalogsPresenter getPresenter() {
        final AnalogsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Created in onViewCreated. Every display method checks it and throws the
     * uninitialized-property exception if it runs before that.
     */
    public SectionedAdapter multiViewAdapter;

    /**
     * Created once per view in onViewCreated and reused by displayAnalogs and addMoreAnalogs, so
     * every page of analogs goes to this same section object.
     */
    public ListSection<DrugShortModel> analogsListSection;

    /**
     * Replaced by a new HeaderGroup on every displayAnalogs call.
     */
    public HeaderGroup<AnalogHeaderItem> adapterHeaderSection;

    /**
     * Lazy LinearLayoutManager. The constructor already forces it, so the scroll listener and the
     * list share one instance for the fragment's whole life.
     */
    public final Lazy recyclerViewLayoutManager;

    /**
     * Built in the constructor around the shared layout manager. onViewCreated resets its counters
     * and adds it to each new list.
     */
    public final EndlessScrollListener scrollListener;

    /**
     * Maps view ids to views found under getView(). It is created on the first lookup and emptied
     * by initViews.
     */
    public HashMap findViewCache;

    /**
     * Holds the Kotlin property reference for recyclerViewLayoutManager, filled once in the static
     * block below.
     */
    public static final KProperty[] delegatedProperties;

    public static final Factory Companion;


    /**
     * The first call runs the lambda installed in the constructor, and every later call returns
     * that same manager.
     */
    public final LinearLayoutManager getRecyclerViewLayoutManager() {
        final Lazy recyclerViewLayoutManager = this.recyclerViewLayoutManager;

        final KProperty delegatedProperty = AnalogsFragment.delegatedProperties[0];

        return (LinearLayoutManager) recyclerViewLayoutManager.getValue();
    }

    static {
        PropertyReference1Impl localVar = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AnalogsFragment.class), "recyclerViewLayoutManager",
                "getRecyclerViewLayoutManager()Landroidx/recyclerview/widget/LinearLayoutManager;");
        Reflection.property1(localVar);
        delegatedProperties = new KProperty[]{localVar};

        // Holder whose newInstance is how callers create this fragment with a category id.
        Companion = new Factory((DefaultConstructorMarker) null);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        /**
         * Stores categoryId under "category_id", the key onViewCreated reads back with -1 as the
         * missing value, and hands the bundle to e().
         */
        public final AnalogsFragment newInstance(long categoryId) {
            Bundle bundle = new Bundle();
            bundle.putLong("category_id", categoryId);

            final AnalogsFragment fragment = new AnalogsFragment();
            fragment.e(bundle);
            return fragment;
        }
    }


    @Override
    public void disablePageLoadingTemporary() {
        this.scrollListener.loading = true;
        Integer.valueOf(1);
    }

    @Override
    public void disablePageLoading() {
        this.scrollListener.loading = true;
        Integer.valueOf(0);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }

        // attachToRoot is false, so container only supplies layout parameters and the framework
        // attaches the returned view itself.
        final View inflate = inflater.inflate(R.layout.fragment_analog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026analog, container, false)");
        return inflate;
    }

    @Override
    public String getTitle() {
        String localString = e(R.string.drug_analogs_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(localString, "getString(R.string.drug_analogs_toolbar_title)");
        return localString;
    }

    @Override
    public void onPreCreate() {
        // The presenter comes from the feature component only when p0() returns an activity.
        // Otherwise presenter stays null, and a later getPresenter call throws.
        final FragmentActivity activity = p0(); if (activity != null) {
            this.presenter = ((AppComponent.FeatureComponentImpl) ((AppComponent) ApptekaApplication.Companion.fromContext(activity).getAppComponent()).featureComponent()).analogsPresenterProvider.get();
        }

    }

    /**
     * Looks each id up under the root view once and caches the result. Without a root view it
     * returns null and caches nothing, and a null found by findViewById is looked up again on the
     * next call.
     */
    public View findCachedView(final int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View findCachedView = (View) findViewCache.get(id);
        if (findCachedView == null) {
            final View root = getView(); if (root != null) {
                findCachedView = root.findViewById(id);
                this.findViewCache.put(id, findCachedView);
            } else {
                findCachedView = null;
            }
        }
        return findCachedView;
    }

    @Override
    public void openConnectUs() {
        // Shows the contact dialog on the activity's support fragment manager under the tag
        // CONNECT_US_FRAGMENT. requireActivity throws if the fragment is not attached.
        final DialogFragment dialog = ConnectUsFragment.Companion.newInstance$default(ConnectUsFragment.Companion, false, 1);
        final FragmentActivity requireActivity = requireActivity(); Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        dialog.show(requireActivity.getSupportFragmentManager(), "CONNECT_US_FRAGMENT");
    }

    @Override
    public LoadingState createLoadingState() {
        // The view hierarchy must exist: a null from any of these three lookups fails its not-null
        // check and throws.
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ResourceIds.analog_results_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "analog_results_rv");
        View progress_loading_content = this.findCachedView(ResourceIds.progress_loading_content);
        Intrinsics.checkExpressionValueIsNotNull(progress_loading_content, "progress_loading_content");
        ErrorView error_view = (ErrorView) this.findCachedView(ResourceIds.error_view);
        Intrinsics.checkExpressionValueIsNotNull(error_view, "error_view");
        return new LoadingState(recyclerView, progress_loading_content, error_view);
    }

    @Override
    public void addMoreAnalogs(List<DrugShortModel> analogs) {
        if (analogs == null) {
            Intrinsics.checkParameterIsNotNull(analogs, "analogs");
            throw null;
        }

        // DrugsLoadedConsumer calls this for each later page. The section exists only after
        // onViewCreated, and this throws if it runs earlier.
        ListSection<DrugShortModel> section = this.analogsListSection; if (section != null) {
            section.a((Collection) analogs);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analogsListSection");
            throw null;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }

        super.onViewCreated(view, bundle);
        // Order matters: the binders are registered before the adapter is attached, and
        // analogsListSection is created before the first request starts, so the callbacks find it.
        this.multiViewAdapter = new SectionedAdapter();
        SectionedAdapter adapter = this.multiViewAdapter; if (adapter != null) {
            ItemBinder[] binders = {new AnalogHeaderDelegate(), new AnalogsAdapter(), new HeaderItemBinder()};
            Collections.addAll(adapter.d, binders);
            RecyclerView recyclerView = (RecyclerView) this.findCachedView(ResourceIds.analog_results_rv);
            recyclerView.setLayoutManager(this.getRecyclerViewLayoutManager());
            SectionedAdapter adapterRef = this.multiViewAdapter; if (adapterRef != null) {
                recyclerView.setAdapter(adapterRef);
                recyclerView.addOnScrollListener(this.scrollListener);
                this.analogsListSection = new ListSection<>();
                // A missing arguments bundle and a missing key both yield -1. That value is
                // reported as a request error and never sent to the repository.
                final Bundle arguments = getArguments(); final long categoryId = (arguments != null) ? arguments.getLong("category_id", -1L) : -1L;
                if (categoryId == -1L) {
                    AppExtensionsKt.logError(this, "Undefined category id: null");
                    this.showRequestError();
                } else {
                    final EndlessScrollListener scrollListener = this.scrollListener;
                    // Puts the scroll listener back to its starting page before page 1 is
                    // requested. The listener lives as long as the fragment, so without this it
                    // could keep counters from an earlier view.
                    scrollListener.currentPage = scrollListener.startingPage;
                    scrollListener.previousTotal = 1;
                    scrollListener.loading = true;
                    final AnalogsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    // The first load goes straight through the implementation's fields, so this
                    // cast requires the injected presenter to be an AnalogsPresenterImpl.
                    AnalogsPresenterImpl presenterImpl = (AnalogsPresenterImpl) presenter;
                    // Stored so later loadMoreAnalogs calls request pages of the same category.
                    presenterImpl.categoryId = categoryId;
                    presenterImpl.pagingState.pageCount = 1;
                    DrugUseCaseImpl drugUseCase = (DrugUseCaseImpl) presenterImpl.drugUseCase;
                    // Page 1 comes from the repository, and DrugAnalogsMapper turns it into the
                    // DrugWithAnalogs that AnalogsLoadConsumer receives.
                    Single analogsSingle = drugUseCase.drugRepository.getAnalogs(categoryId, 1).map(new DrugAnalogsMapper<>(drugUseCase));
                    Intrinsics.checkExpressionValueIsNotNull(analogsSingle, "drugRepository.getAnalog\u2026alogs(it.drugs)\n        }");
                    // doOnSubscribe and doFinally sit before retryWhen, so each attempt, every
                    // resubscription included, shows the loading view at its start and hides it
                    // when it ends. doOnError runs AnalogsErrorConsumer on every failure before
                    // RetryErrorsMapper decides on a retry, and NoopErrorConsumer takes any error
                    // that still reaches the subscriber.
                    Disposable disposable = AppExtensionsKt.performOnIO(analogsSingle)
                            .doOnSubscribe(new LoadingShowConsumer(presenterImpl))
                            .doFinally(new LoadingHideAction(presenterImpl))
                            .doOnError(new AnalogsErrorConsumer(presenterImpl))
                            .retryWhen(new RetryErrorsMapper<>(presenterImpl))
                            .subscribe(new AnalogsLoadConsumer(presenterImpl), NoopErrorConsumer.INSTANCE);
                    Intrinsics.checkExpressionValueIsNotNull(disposable, "drugUseCase.getDrugWithA\u2026 //nothing\n            })");
                    // Adding it to the presenter's disposables lets onDestroy cancel a request
                    // that is still running or waiting for a retry.
                    presenterImpl.disposables.add(disposable);
                }
                ((ErrorView) this.findCachedView(ResourceIds.error_view)).setOnClickRetryAction(new Function1() {
                    @Override
                    public Object invoke(final Object view) {
                        if ((View) view == null) {
                            Intrinsics.checkParameterIsNotNull(view, "it");
                            throw null;
                        }
                        AnalogsPresenterImpl presenterImpl = (AnalogsPresenterImpl) AnalogsFragment.this.getPresenter();
                        presenterImpl.pageSubject.onNext(Integer.valueOf(presenterImpl.currentPage));
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
        throw null;
    }

    @Override
    public void showLoading(boolean show) {
        // Delegates to the loading state that createLoadingState built from the list, progress and
        // error views.
        this.getLoadingState().setLoading(show);
    }

    @Override
    public void displayCurrentDrug(DrugShortModel item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }

        // Calls g() on the adapter, then gives it a new ItemSection built from item. The section's
        // click listener reports the drug to onMainDrugClicked.
        SectionedAdapter adapter = this.multiViewAdapter; if (adapter != null) {
            adapter.g();
            ItemSection<DrugShortModel> section = new ItemSection<DrugShortModel>();
            section.a(item);
            section.listener = new ItemListener() {
                @Override
                public void onItemClick(int position, Object item) {
                    DrugShortModel model = (DrugShortModel) item;
                    AnalogsPresenter presenter = AnalogsFragment.this.getPresenter();
                    Intrinsics.checkExpressionValueIsNotNull(model, "drugModel");
                    presenter.onMainDrugClicked(model);
                }
            };
            SectionedAdapter adapterRef = this.multiViewAdapter; if (adapterRef != null) {
                adapterRef.a(section);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
        throw null;
    }

    @Override
    public void displayAnalogs(AnalogHeaderItem headerItem, List<DrugShortModel> analogs) {
        if (headerItem == null) {
            Intrinsics.checkParameterIsNotNull(headerItem, "headerItem");
            throw null;
        }

        if (analogs == null) {
            Intrinsics.checkParameterIsNotNull(analogs, "analogs");
            throw null;
        }

        // Each call makes a new header group and hands it to the adapter before filling it. The
        // header item goes to its g, the shared analogsListSection receives the analogs and a
        // click listener, and that section then goes to its h.
        this.adapterHeaderSection = new HeaderGroup<>();
        final SectionedAdapter multiViewAdapter = this.multiViewAdapter; if (multiViewAdapter != null) {
            HeaderGroup<AnalogHeaderItem> header = this.adapterHeaderSection; if (header != null) {
                multiViewAdapter.a(header);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterHeaderSection");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
            throw null;
        }

        HeaderGroup<AnalogHeaderItem> headerSection = this.adapterHeaderSection; if (headerSection != null) {
            headerSection.g.a(headerItem);
            ListSection<DrugShortModel> analogListSection = this.analogsListSection; if (analogListSection != null) {
                analogListSection.a(analogs);
                ListSection<DrugShortModel> listSection = this.analogsListSection; if (listSection != null) {
                    // Set on the shared section object that addMoreAnalogs also uses, before the
                    // section is attached to the header below.
                    listSection.listener = new ItemListener() {
                        @Override
                        public void onItemClick(int position, Object item) {
                            DrugShortModel analogModel = (DrugShortModel) item;
                            AnalogsPresenter presenter = AnalogsFragment.this.getPresenter();
                            Intrinsics.checkExpressionValueIsNotNull(analogModel, "analogModel");
                            presenter.onAnalogClicked(analogModel);
                        }
                    };
                    headerSection = this.adapterHeaderSection; if (headerSection != null) {
                        final ListSection<DrugShortModel> bodySection = this.analogsListSection; if (bodySection != null) {
                            headerSection.h.a(bodySection);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("analogsListSection");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterHeaderSection");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analogsListSection");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("analogsListSection");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterHeaderSection");
        throw null;
    }

    @Override
    public void displayEmptyState(RetryAction emptyResultItem) {
        if (emptyResultItem == null) {
            Intrinsics.checkParameterIsNotNull(emptyResultItem, "emptyResultItem");
            throw null;
        }

        // The RetryAction carries the presenter's itemsFactory.onRetry function, which
        // AnalogsLoadConsumer placed in it.
        ItemSection<RetryAction> section = new ItemSection(emptyResultItem);
        SectionedAdapter multiViewAdapter = this.multiViewAdapter; if (multiViewAdapter != null) {
            multiViewAdapter.a(section);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("multiViewAdapter");
            throw null;
        }
    }

    @Override
    public void openDrugScreen(long drugId, String name) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        }

        // Navigation goes through the host main activity's openDrug, which gets the drug id and
        // name.
        AppExtensionsKt.getMainActivity(this).openDrug(drugId, name);
    }

    @Override
    public void onDestroyView() {
        // The lazy layout manager outlives the view: the old list lets it go for the next one.
        ((RecyclerView) this.findCachedView(ResourceIds.analog_results_rv)).setLayoutManager(null);
        // The list lookup above goes through the view cache, so it must run before initViews
        // empties that cache below.
        super.onDestroyView();
        this.initViews();
    }

    /**
     * Only clears the view cache. onDestroyView calls it so that findCachedView never returns
     * views from a destroyed hierarchy.
     */
    @Override
    public void initViews() {
        final HashMap findViewCache = this.findViewCache; if (findViewCache != null) {
            findViewCache.clear();
        }

    }

    public AnalogsFragment() {
        // The lambda runs once, on the first getValue(), and calls t0() at that moment.
        this.recyclerViewLayoutManager = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new LinearLayoutManager(AnalogsFragment.this.t0());
            }
        });
        // Calling getRecyclerViewLayoutManager() here forces the lazy value during construction.
        // This listener and every later setLayoutManager call then use the same
        // LinearLayoutManager.
        this.scrollListener = new EndlessScrollListener(this.getRecyclerViewLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage, int totalItemCount, RecyclerView view) {
                final AnalogsPresenterImpl getProm = (AnalogsPresenterImpl) AnalogsFragment.this.getPresenter();
                // -1 means no page has been loaded yet, so the request starts at 1. Otherwise the
                // page the listener passes is requested, for example 2 after the first page.
                int page = (currentPage == -1) ? 1 : currentPage;
                getProm.currentPage = page;
                // The page goes onto pageSubject, the subject both retry mappers zip with, before
                // the new request starts.
                getProm.pageSubject.onNext(page);
                getProm.loadMoreAnalogs(page);
            }
        };
    }
}
