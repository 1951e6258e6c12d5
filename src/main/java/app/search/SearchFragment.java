/*
 * A search screen built on LoadingStateFragment. It inflates its layout and restores the query and
 * open flag from saved state or from arguments set by the home screen. It then wires the search
 * widget's listener classes, which report to the presenter. The presenter is taken from the app
 * component in onPreCreate, and the MVP binder reads it back from the presenter field. Views are
 * fetched through findView, an id-keyed cache that initViews empties. Once its view exists the
 * fragment registers itself as the host activity's back handler, and J0 sets that handler back to
 * null.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;

import app.ids.ResourceIds;
import app.di.component.AppComponent;
import app.search3.SearchSuggestionAdapter;
import app.base.ui.BackHandler;
import app.base.ui.BackStackActivity;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;

import java.util.HashMap;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.simplesearchview.SimpleSearchView;
import ru.lorvatix.util.view.ErrorView;

public final class SearchFragment extends LoadingStateFragment implements SearchView, BackHandler {
    /**
     * Describes the customToolbar lazy property for Kotlin reflection; it is filled once in the
     * static block.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Factory Companion;
    /**
     * Set to true when an argument query was applied in the view-created method; this class never
     * sets it back to false.
     */
    public boolean hasInitialQuery;
    /**
     * Query from the arguments key query_search_from_home, or an empty string when the arguments
     * or the key are missing.
     */
    public String initialQuery;
    /**
     * Whether the search widget is shown; SearchViewListener keeps it up to date, and it is saved
     * under is_search_open.
     */
    public boolean isSearchOpen;
    public SearchPresenter presenter;
    /**
     * Comes from the arguments' is_search_open flag, not from saved state; closing the search
     * writes false back into the arguments.
     */
    public boolean restoredSearchOpen;
    /**
     * Current widget text, updated on each change by QueryTextListener and saved under
     * search_query.
     */
    public String searchQuery;
    /**
     * Id-to-view cache for findView, created on first lookup.
     */
    public HashMap viewCache;

    /**
     * Finds the custom toolbar on first access and keeps that result for later accesses.
     */
    public final Lazy customToolbarLazy;

    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl customToolbarProperty = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "customToolbar",
                "getCustomToolbar()Landroidx/appcompat/widget/Toolbar;");
        Reflection.property1(customToolbarProperty);
        properties[0] = customToolbarProperty;
        $$delegatedProperties = properties;
        Companion = new Factory(null);
    }

    /**
     * Both strings start empty rather than null, so later length and blank checks never meet null.
     */
    public SearchFragment() {
        this.initialQuery = "";
        this.searchQuery = "";
        final class CustomToolbarProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (Toolbar) SearchFragment.this.findView(ResourceIds.custom_toolbar);
            }

            public CustomToolbarProvider() {
                super(0);
            }
        }
        // The lookup is deferred because no view exists while the constructor runs.
        this.customToolbarLazy = kotlin.LazyKt.lazy(new CustomToolbarProvider());
    }

    /**
     * Static helpers through which the listener classes change this fragment's state.
     */
    public static final void access$setSearchOpen(SearchFragment searchFragment, boolean isSearchOpen) {
        searchFragment.isSearchOpen = isSearchOpen;
    }

    public static final void access$setInitialQuery(SearchFragment searchFragment, String initialQuery) {
        searchFragment.initialQuery = initialQuery;
    }

    public static final void access$setSearchQuery(SearchFragment searchFragment, String searchQuery) {
        searchFragment.searchQuery = searchQuery;
    }

    public static final void access$configureMenu(SearchFragment searchFragment, Menu menu) {
        searchFragment.configureMenu(menu);
    }

    /** Resets the arguments that opened the search from the home screen. */
    public static final void access$clearSearchArguments(SearchFragment searchFragment) {
        Bundle arguments = searchFragment.getArguments();
        if (arguments != null) {
            // Writing empty and false values means a later view creation reads no initial query
            // and no open flag, so the search is not reopened with the old query.
            arguments.putString("query_search_from_home", "");
            arguments.putBoolean("is_search_open", false);
        }
    }

    /**
     * Binds the search menu item to the widget and moves the widget's reveal-animation centre left
     * by the search_reveal_padding dimension, rounded to whole pixels.
     */
    public final void configureMenu(Menu menu) {
        MenuItem findItem = menu.findItem(me.pills2.app.R.id.menu_search);
        SimpleSearchView searchView = (SimpleSearchView) findView(ResourceIds.searchview);

        searchView.setMenuItem(findItem);
        SimpleSearchView simpleSearchView = (SimpleSearchView) findView(ResourceIds.searchview);
        simpleSearchView.getRevealAnimationCenter().x -= kotlin.math.MathKt.roundToInt(A0().getDimension(me.pills2.app.R.dimen.search_reveal_padding));
    }

    public static final void access$checkUnderDev(SearchFragment searchFragment, String str) {
        searchFragment.showUnderDevIfNotBlank(str);
    }

    /**
     * Clears the presenter's disposables and sets the host's back handler to null before the
     * superclass step. If the presenter was never set, it throws before super.J0 runs.
     */
    @Override
    public void J0() {
        SearchPresenter searchPresenter = this.presenter;
        if (searchPresenter != null) {
            ((SearchPresenterImpl) searchPresenter).disposables.clear();
            registerHostListener((BackHandler) null);
            super.J0();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Hides the keyboard of the search widget before the superclass step.
     */
    @Override
    public void Q0() {
        SimpleSearchView simpleSearchView = (SimpleSearchView) findView(ResourceIds.searchview);
        app.util.AppExtensionsKt.hideKeyboard(simpleSearchView);
        super.Q0();
    }

    /**
     * Adds the query and open flag to the outgoing bundle after the superclass writes its own
     * part; the view-creating method reads both keys back. A null bundle throws.
     */
    @Override
    public void d(Bundle bundle) {
        if (bundle != null) {
            super.d(bundle);
            bundle.putString("search_query", this.searchQuery);
            bundle.putBoolean("is_search_open", this.isSearchOpen);
            return;
        }
        Intrinsics.checkParameterIsNotNull(bundle, "outState");
        throw null;
    }

    /**
     * With no activity the presenter stays unset, and every later getPresenter or J0 call then
     * throws.
     */
    @Override
    public void onPreCreate() {
        androidx.fragment.app.FragmentActivity activity = p0();
        if (activity != null) {
            this.presenter = ((AppComponent.PurchaseFeature) ((AppComponent) ApptekaApplication.Companion.fromContext(activity).getAppComponent()).newImageFeature()).searchPresenterProvider.get();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up in the root view and caches it. With no
     * root view it returns null without caching. A lookup that finds nothing caches null, and
     * since a null entry counts as a miss, the next call looks it up again.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }



    /**
     * Blank means empty or whitespace only. So "  " leaves the notice hidden, while "a" shows
     * under_dev_layout.
     */
    public final void showUnderDevIfNotBlank(String searchText) {
        if (!kotlin.text.StringsKt.isBlank(searchText)) {
            View underDevLayout = findView(ResourceIds.under_dev_layout);
            // Throws if the fragment has no view or the layout lacks under_dev_layout.
            Intrinsics.checkExpressionValueIsNotNull(underDevLayout, "under_dev_layout");
            app.util.AppExtensionsKt.show(underDevLayout);
        }
    }

    /**
     * Builds the loading state with no content views, the progress view and the error view; only
     * the error view is checked for null here.
     */
    @Override
    public LoadingState createLoadingState() {
        kotlin.collections.EmptyList contentViews = kotlin.collections.EmptyList.INSTANCE;
        View findViewById = findView(ResourceIds.progress_loading_content);

        ErrorView errorView = (ErrorView) findView(ResourceIds.error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
        return new LoadingState(contentViews,
                findViewById, errorView
        );
    }

    /**
     * Throws rather than returning null when onPreCreate did not set the presenter.
     */
    public final SearchPresenter getPresenter() {
        SearchPresenter searchPresenter = this.presenter;
        if (searchPresenter != null) {
            return searchPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void b(Bundle bundle) {
        k(true);
        super.b(bundle);
    }

    /**
     * Inflates the search menu, then binds its item in a runnable posted to the widget, so
     * configureMenu runs later on the UI thread and not during this call. A null menu or inflater
     * throws.
     */
    @Override
    public void a(final Menu menu, MenuInflater menuInflater) {
        if (menu == null) {
            Intrinsics.checkParameterIsNotNull(menu, "menu");
            throw null;
        } else if (menuInflater != null) {
            menuInflater.inflate(me.pills2.app.R.menu.search_menu, menu);
            ((SimpleSearchView) findView(ResourceIds.searchview)).post(new Runnable() {
                @Override
                public final void run() {
                    SearchFragment.access$configureMenu(SearchFragment.this, menu);
                }
            });
        } else {
            Intrinsics.checkParameterIsNotNull(menuInflater, "inflater");
            throw null;
        }
    }

    /**
     * Reads state before inflating. initialQuery comes from the arguments, searchQuery and
     * isSearchOpen come from saved state, and restoredSearchOpen comes from the arguments. Each
     * missing bundle or key falls back to "" or false. For example, an argument query "abc" with
     * no saved state gives initialQuery "abc", searchQuery "" and isSearchOpen false.
     */
    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String str;
        if (layoutInflater != null) {
            Bundle bundle2 = getArguments();
            if (bundle2 != null) {
                str = bundle2.getString("query_search_from_home");
            } else {
                str = null;
            }
            String str3 = "";
            if (str == null) {
                str = str3;
            }
            this.initialQuery = str;
            String string = bundle != null ? bundle.getString("search_query") : null;
            if (string == null) {
                string = str3;
            }
            this.searchQuery = string;
            boolean z2 = false;
            // The same key is_search_open is read from saved state here and from the arguments
            // below, into two different fields.
            boolean z3 = bundle != null && bundle.getBoolean("is_search_open");
            this.isSearchOpen = z3;
            Bundle bundle3 = getArguments();
            if (bundle3 != null) {
                z2 = bundle3.getBoolean("is_search_open");
            }
            this.restoredSearchOpen = z2;
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View inflate = layoutInflater.inflate(me.pills2.app.R.layout.fragment_search, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026search, container, false)");
            return inflate;
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }

    /**
     * Empties the view cache after the superclass step, so findView looks views up again from the
     * next root view.
     */
    @Override
    public void L0() {
        super.L0();
        initViews();
    }

    /**
     * Sets up the widget once the view exists. It registers as the back handler, attaches the
     * suggestion adapter and the listener classes, opens the search and wires the error view's
     * retry. It then applies the argument or saved state. Throws if the view is null or the
     * presenter is unset.
     */
    @Override
    public void a(View view, Bundle bundle) {
        if (view != null) {
            super.a(view, bundle);
            registerHostListener((BackHandler) this);
            final SimpleSearchView simpleSearchView = (SimpleSearchView) findView(ResourceIds.searchview);
            AutoCompleteTextView searchEditText = simpleSearchView.getSearchEditText();
            Context context = searchEditText.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            SearchPresenter searchPresenter = this.presenter;
            if (searchPresenter != null) {
                // The presenter is passed as the adapter's SearchHintFetcher.
                SearchSuggestionAdapter searchSuggestionAdapter = new SearchSuggestionAdapter(context, searchPresenter);
                // The drop-down asks for suggestions only once at least 2 characters are typed.
                searchEditText.setThreshold(2);
                // The drop-down is anchored to the whole search widget rather than only the text
                // field.
                searchEditText.setDropDownAnchor(simpleSearchView.getId());
                searchEditText.setAdapter(searchSuggestionAdapter);
                searchEditText.setOnEditorActionListener(new EditorActionListener(searchEditText, this));

                searchEditText.setOnItemClickListener(new ItemClickListener(searchEditText, this));

                simpleSearchView.setOnSearchViewListener(new SearchViewListener(this));

                simpleSearchView.setVoiceSearchClickListener(new VoiceSearchClickListener(simpleSearchView, this));

                simpleSearchView.setOnQueryTextListener(new QueryTextListener(this));

                // The search is opened on every view creation, before the state branches below.
                simpleSearchView.showSearch();
                final class RetryAction extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object obj) {
                        if (obj == null) {
                            Intrinsics.checkParameterIsNotNull(obj, "it");
                            throw null;
                        }
                        // Retry re-emits the current selectedIndex on selectedSubject; with
                        // nothing selected this is -1.
                        SearchPresenterImpl searchPresenterImpl = (SearchPresenterImpl) SearchFragment.this.getPresenter();
                        searchPresenterImpl.selectedSubject.onNext(Integer.valueOf(searchPresenterImpl.selectedIndex));
                        return Unit.INSTANCE;
                    }

                    public RetryAction() {
                        super(1);
                    }
                }
                ((ErrorView) findView(ResourceIds.error_view)).setOnClickRetryAction(new RetryAction());
                // The argument query takes precedence, then the arguments' open flag, then saved
                // state. Only the saved-state branch shows the notice for searchQuery rather than
                // for initialQuery.
                if (this.initialQuery.length() > 0 ? true : false) {
                    this.hasInitialQuery = true;
                    // Runs only when saved state says the search was closed.
                    if (!this.isSearchOpen) {
                        ((SimpleSearchView) findView(ResourceIds.searchview)).showSearch();
                    }
                    SimpleSearchView searchView2 = (SimpleSearchView) findView(ResourceIds.searchview);
                    Intrinsics.checkExpressionValueIsNotNull(searchView2, "searchview");
                    AutoCompleteTextView searchEditText2 = searchView2.getSearchEditText();
                    // Passing false skips filtering, so setting the text does not open the
                    // suggestion list.
                    searchEditText2.setText(this.initialQuery, false);
                    // Puts the caret after the last character of the inserted query.
                    searchEditText2.setSelection(searchEditText2.getText().length());
                    app.util.AppExtensionsKt.hideKeyboard(searchEditText2);
                    showUnderDevIfNotBlank(this.initialQuery);
                    ((SimpleSearchView) findView(ResourceIds.searchview)).setQuery(this.initialQuery, false);
                } else if (this.restoredSearchOpen) {
                    ((SimpleSearchView) findView(ResourceIds.searchview)).showSearch();
                } else if (this.isSearchOpen) {
                    showUnderDevIfNotBlank(this.searchQuery);
                }

                // Posted, so it runs after the steps above and closes any suggestion drop-down
                // they opened. The null checks cover a view that is gone by the time the runnable
                // runs.
                view.post(new Runnable() {
                    @Override
                    public final void run() {
                        SimpleSearchView searchView = (SimpleSearchView) SearchFragment.this.findView(ResourceIds.searchview);
                        if (searchView != null) {
                            AutoCompleteTextView searchEditText2 = searchView.getSearchEditText();
                            if (searchEditText2 != null) {
                                searchEditText2.dismissDropDown();
                            }
                        }
                    }

                });

                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        throw null;
    }

    /**
     * Clearing keeps the map for reuse; a null cache means no lookup has happened yet.
     */
    @Override
    public void initViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same view as customToolbarLazy, but looked up through the cache on each call.
     */
    @Override
    public Toolbar getToolbar() {
        return (Toolbar) findView(ResourceIds.custom_toolbar);
    }

    /**
     * Only a BackStackActivity host receives the handler; with no activity or another host type
     * the call does nothing.
     */
    public final void registerHostListener(BackHandler backHandler) {
        androidx.fragment.app.FragmentActivity activity = p0();
        if (activity != null) {
            if (activity instanceof BackStackActivity) {
                ((BackStackActivity) activity).setBackHandler(backHandler);
            }
        }
    }

    /**
     * newInstance creates a fragment and passes the bundle to its e method before returning it.
     */
    public static final class Factory {
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker fVar) {
        }

        public final SearchFragment newInstance(Bundle bundle) {
            SearchFragment searchFragment = new SearchFragment();
            searchFragment.e(bundle);
            return searchFragment;
        }
    }

    // What BackStackActivity asks of the search screen while it is the back handler.

    /**
     * A view of this screen by id (cached lookup).
     */
    public View findViewById(int id) {
        return findView(id);
    }

    /**
     * Registers the handler with the host activity (null removes it).
     */
    public final void setBackHandler(BackHandler backHandler) {
        registerHostListener(backHandler);
    }

    /**
     * Leaves the search screen: back to the previous fragment of the host's stack.
     */
    public final void navigateBack() {
        // With no activity, or with a host of another type, nothing happens.
        androidx.fragment.app.FragmentActivity activity = p0();
        if (activity instanceof BackStackActivity) {
            ((BackStackActivity) activity).onBackPressed();
        }
    }
}
