/*
 * Shows the user's favorite drugs in a RecyclerView and wires the screen to its presenter.
 * onPreCreate takes the presenter from the app's screen subcomponent. onViewCreated then starts
 * the favorites load on the presenter's use case, whose handlers drive this fragment through the
 * presenter's view state. The swipe callback removes rows from the adapter through
 * RemoveItemHandler, and onDrugRemoved, the adapter's listener callback, removes the drug from
 * favorites and reinserts it if that fails. Views are found through findViewCached, whose map is
 * emptied in onDestroyView because the views it holds belong to one inflated layout.
 */
package app.favorites.drug;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import app.di.component.AppComponent;
import app.home.DrugListAdapter;
import app.ids.ResourceIds;
import app.ui.paging.SwipeHelperCallback;
import app.usecase.DrugUseCaseImpl;
import app.util.AppExtensionsKt;

import io.reactivex.disposables.Disposable;
import me.pills2.app.R;
import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.DrugModel;
import ru.lorvatix.util.view.ErrorView;

/**
 *  Клас-створення фрагменту фраґменту, який відповідає над відображенням списку улюбкених ліків
 */
public final class FavoritesDrugFragment extends LoadingStateFragment
        implements  FavoritesDrugView, DrugListAdapter.DrugClickListener{

    /**
     * One Kotlin property reference for favoritesAdapter, filled in the static block;
     * getFavoritesAdapter reads its first entry.
     */
    public static final KProperty[] delegatedProperties;

    public static final Companion Companion;

    /**
     * Set in onPreCreate and by Moxy through FavoritesDrugBinder; each presenter use in this class
     * casts it to FavoritesDrugPresenterImpl.
     */
    public FavoritesDrugPresenter presenter;

    /**
     * View lookups keyed by boxed resource id, created on the first findViewCached call and
     * emptied by initViews; null before that.
     */
    public HashMap viewCache;

    /**
     * Builds the adapter on first access only, with this fragment as its click listener. NONE mode
     * takes no lock, so the first access must come from a single thread. Because the lazy is a
     * field of the fragment, the same adapter outlives view recreation.
     */
    public final Lazy favoritesAdapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<DrugListAdapter>() {
        @Override
        public DrugListAdapter invoke() {
            return new DrugListAdapter(FavoritesDrugFragment.this, false);
        }
    });

    public final DrugListAdapter getFavoritesAdapter() {
        Lazy lazy = this.favoritesAdapterLazy;
        KProperty kProperty = delegatedProperties[0];
        return (DrugListAdapter) lazy.getValue();
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.favorites_drug_screen_title);
        return string;
    }

    /**
     * All three parts come from findViewCached, so this needs the layout already inflated; before
     * that the lookups return null.
     */
    @Override
    public LoadingState createLoadingState() {
        RelativeLayout relativeLayout = (RelativeLayout) findViewCached(
        ResourceIds.root_favorites_drug);
        View progressView = findViewCached(
        ResourceIds.progress_loading_content);
        ErrorView errorView = (ErrorView) findViewCached(
        ResourceIds.error_view);
        return new LoadingState(relativeLayout, progressView, errorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_favorites_drug, container, false);
        return inflate;
    }

    /**
     * Obtains the presenter before the view exists. If the fragment has no activity yet, the field
     * is left as it was, which can still be null.
     */
    @Override
    public void onPreCreate() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.presenter = ((AppComponent.ScreenSubcomponentImpl) ((AppComponent) ApptekaApplication.Companion.getAppComponent(
                    activity)).screenSubcomponent())
                    .favoritesDrugPresenterProvider.get();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FavoritesDrugPresenter favoritesDrugPresenter = this.presenter;
        // Starts the load each time a view is created. getFavorites runs on IO. doOnSubscribe
        // turns loading on and doFinally turns it off. doOnError logs the failure and hands it to
        // the presenter. Because these sit above retryWhen, every failed attempt is reported and
        // clears the indicator before ErrorMapper waits for a retry click, and each resubscription
        // shows loading again. Results go to ListConsumer, and anything that still fails is
        // swallowed. The Disposable joins the presenter's CompositeDisposable, and the error
        // view's retry button feeds retryClicks through RetryClickHandler.
        Disposable subscribe = AppExtensionsKt.performOnIO(
                ((DrugUseCaseImpl) ((FavoritesDrugPresenterImpl) favoritesDrugPresenter).drugUseCase).getFavorites()).doOnSubscribe(
                new LoadingStartConsumer(
                        (FavoritesDrugPresenterImpl) favoritesDrugPresenter)).doFinally(
                new LoadingEndAction((FavoritesDrugPresenterImpl) favoritesDrugPresenter)).doOnError(
                new LoadErrorConsumer((FavoritesDrugPresenterImpl) favoritesDrugPresenter)).retryWhen(
                new ErrorMapper((FavoritesDrugPresenterImpl) favoritesDrugPresenter)).subscribe(new ListConsumer((FavoritesDrugPresenterImpl) favoritesDrugPresenter), IgnoreErrorConsumer.instance);
        ((FavoritesDrugPresenterImpl) favoritesDrugPresenter).disposables.add(subscribe);
        ((ErrorView) findViewCached(
        ResourceIds.error_view)).setOnClickRetryAction(new RetryClickHandler(this));
        // The cached list gets a LinearLayoutManager, which is vertical by default, the lazy
        // adapter, and an ItemTouchHelper whose callback calls RemoveItemHandler with the position
        // of the row to drop.
        RecyclerView recyclerView = (RecyclerView) findViewCached(
        ResourceIds.favorites_drug_rv);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(getFavoritesAdapter());
        Context requireContext = requireContext();
        RemoveItemHandler removeItemHandler = new RemoveItemHandler(this);
        SwipeHelperCallback swipeHelperCallback = new SwipeHelperCallback(requireContext, 0, 0, removeItemHandler, 6);
        new ItemTouchHelper(swipeHelperCallback).attachToRecyclerView((RecyclerView) findViewCached(
        ResourceIds.favorites_drug_rv));
    }

    /**
     * Navigates through the app router, passing the drug's id and name.
     */
    @Override
    public void onDrugSelected(DrugModel item) {
        AppExtensionsKt.getRouter(this).openDrug(item.getId(), item.getName());
    }

    /**
     * Removes the drug from favorites on IO. A successful Boolean result is ignored. A failure
     * goes to RemoveErrorConsumer, which shows the error and puts the item back at position. The
     * subscription is held by the presenter's CompositeDisposable.
     */
    @Override
    public void onDrugRemoved(DrugModel item, int position) {
        FavoritesDrugPresenter favoritesDrugPresenter = this.presenter;
        FavoritesDrugPresenterImpl favoritesDrugPresenterImpl = (FavoritesDrugPresenterImpl) favoritesDrugPresenter;
        Disposable subscribe = AppExtensionsKt.performOnIO(
        ((DrugUseCaseImpl) favoritesDrugPresenterImpl.drugUseCase).removeFromFavorites(item)).subscribe(IgnoreBooleanConsumer.instance, new RemoveErrorConsumer(favoritesDrugPresenterImpl, position, item));
        favoritesDrugPresenterImpl.disposables.add(subscribe);
    }

    /**
     * Switches to the empty layout directly, without going through the presenter's view state.
     */
    @Override
    public void onListEmpty() {
        showEmptyState();
        hideList();
    }

    @Override
    public void showDrugs(List<DrugModel> list) {
        getFavoritesAdapter().setDrugs(list);
    }

    @Override
    public void showEmptyState() {
        TextView textView = (TextView) findViewCached(
        ResourceIds.favorites_drug_empty_state);
        AppExtensionsKt.show(textView);
    }

    @Override
    public void showLoading(boolean isLoading) {
        getLoadingState().setLoading(isLoading);
    }

    @Override
    public void hideEmptyState() {
        TextView textView = (TextView) findViewCached(
        ResourceIds.favorites_drug_empty_state);
        AppExtensionsKt.hide(textView);
    }

    @Override
    public void hideList() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(
        ResourceIds.favorites_drug_rv);
        AppExtensionsKt.hide(recyclerView);
    }

    /**
     * Hides the empty state and shows the list first, so an item reinserted into a list that had
     * become empty is visible. notifyDataSetChanged then rebinds every row rather than just the
     * inserted one.
     */
    @Override
    public void insertDrug(DrugModel data, int position) {
        hideEmptyState();
        showList();
        DrugListAdapter adapter = getFavoritesAdapter();
        adapter.drugs.add(position, data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows a snackbar on the root layout. Its retry action removes the row at itemPosition from
     * the adapter again.
     */
    @Override
    public void showRemoveError(int itemPosition) {
        Context requireContext = requireContext();
        RelativeLayout relativeLayout = (RelativeLayout) findViewCached(
        ResourceIds.root_favorites_drug);
        int titleRes = R.string.profile_error_title;
        int buttonRes = R.string.profile_repeat_btn;
        // Повторює видалення елемента зі списку
        Function0<Unit> retryAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getFavoritesAdapterOf(FavoritesDrugFragment.this).removeAt(itemPosition);
                return Unit.INSTANCE;
            }
        };
        AppExtensionsKt.showSnackbarError(requireContext, relativeLayout, titleRes, buttonRes, retryAction);
    }

    @Override
    public void showList() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(
        ResourceIds.favorites_drug_rv);
        AppExtensionsKt.show(recyclerView);
    }

    /**
     * The cached views belong to the layout being destroyed, so the map is emptied; without this,
     * lookups after recreation would return the old views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initViews();
    }

    @Override
    public void initViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i, or finds and caches it. If there is no root view yet it
     * returns null without caching anything. A missing id stores null, so the next call searches
     * again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    static {
        // Runs once at class load: fills the one-slot delegatedProperties array and creates the
        // Companion instance.
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavoritesDrugFragment.class), "favoritesAdapter", "getFavoritesAdapter()Lru/lorvatix/ui/profile/FavoriteDrugsAdapter;");
        Reflection.property1(propertyReference1Impl);
        kPropertyArr[0] = propertyReference1Impl;
        delegatedProperties = kPropertyArr;
        Companion = new Companion(null);
    }

    /**
     * Фабрика, що повертає новий об'єкт фрагменту улюблених ліків
     */
    public static final class Companion {
        /**
         * The marker argument is ignored; the static block passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

      /**
       * Returns a fragment with no arguments; its presenter is attached later in onPreCreate.
       */
      public final FavoritesDrugFragment createFragment() {
          return new FavoritesDrugFragment();
      }
    }

    /**
     * Static route to the lazy adapter, used by RemoveItemHandler and by the snackbar retry
     * action.
     */
    public static final DrugListAdapter getFavoritesAdapterOf(FavoritesDrugFragment favoritesDrugFragment) {
        return favoritesDrugFragment.getFavoritesAdapter();
    }
}
