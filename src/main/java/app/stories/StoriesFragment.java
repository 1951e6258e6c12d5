/*
 * Hosts the full-screen stories pager and connects it to the presenter. When its view is created
 * it subscribes to the stories list, builds a StoriesAdapter for the requested story id and
 * registers StoriesPageChangeListener. The list later arrives through setStories, which fills the
 * adapter and jumps to that story. The fragment is also the adapter's click listener and turns
 * page buttons into main-activity navigation. It counts story selections for an analytics event
 * sent when another fragment replaces it.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.pills2.app.R;

import app.ids.ResourceIds;
import app.di.component.AppComponent;
import app.analytics.AnalyticsEvent;
import app.base.ui.BaseMvpFragment;
import app.base.ui.FragmentListener;
import app.fakes.search.FakesSearchFragment;
import app.usecase.StoriesUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.StoriesModel;
import app.util.AppExtensionsKt;

public final class StoriesFragment extends BaseMvpFragment implements StoriesView, StoriesAdapter.StoriesClickListener, FragmentListener {
    /**
     * Both names refer to the same Factory instance.
     */
    public static final Factory factory = new Factory(null);
    public static final Factory Companion = factory;
    public StoriesPresenterBase presenter;
    public StoriesAdapter storiesAdapter;

    /**
     * Holds the system UI flags read in b, which Q0 writes back.
     */
    public int savedSystemUiVisibility;

    /**
     * Incremented on every page selection, including the first one and returns to a story already
     * seen; reported by onFragmentReplaced.
     */
    public int viewedStoriesCount;

    public final boolean isToolbarHidden;
    /**
     * Map from view id to found view, created on first lookup and cleared by initViews.
     */
    public HashMap viewCache;

    public StoriesFragment() {
        isToolbarHidden = true;
    }

    public static final class Factory {

        public final StoriesFragment newInstance(long storiesId) {
            Bundle bundle = new Bundle();
            // The key must match the one a(View, Bundle) reads. A fragment built without this
            // argument falls back to id 0.
            bundle.putLong("extra_id_stories", storiesId);
            StoriesFragment fragment = new StoriesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void O0() {
        // Hides the main activity's navigation; Q0 shows it again.
        AppExtensionsKt.getMainActivity(this).hideNavigation();
        Activity activity = p0();
        if (activity != null) {
            Window window = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            View decorView = window.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            // Fullscreen: hide the status bar and lay the content out behind it
            decorView.setSystemUiVisibility(1028);
        }
        super.O0();
    }

    @Override
    public void Q0() {
        AppExtensionsKt.getMainActivity(this).showNavigation();
        Activity activity = p0();
        if (activity != null) {
            Window window = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            View decorView = window.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            // Writes back the flags saved in b, so the window gets its earlier state rather than a
            // fixed value.
            decorView.setSystemUiVisibility(this.savedSystemUiVisibility);
        }
        super.Q0();
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            View inflate = layoutInflater.inflate(R.layout.fragment_stories, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026tories, container, false)");
            return inflate;
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        Activity activity = p0();
        if (activity != null) {
            Window window = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            View decorView = window.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            // This capture must happen before O0 writes 1028; otherwise Q0 would restore the
            // full-screen flags.
            this.savedSystemUiVisibility = decorView.getSystemUiVisibility();
        }
    }

    @Override
    public void onPreCreate() {
        androidx.fragment.app.FragmentActivity activity = p0();
        if (activity != null) {
            // Takes a presenter from the navigation feature's provider. With no activity the field
            // stays null, and later uses throw UninitializedPropertyAccessException.
            this.presenter = ((AppComponent.SyncFeature) ((AppComponent) ApptekaApplication.Companion.fromContext(activity).getAppComponent()).newNavigationFeature()).storiesPresenterProvider.get();
        }
    }

    @Override
    public boolean isToolbarHidden() {
        return this.isToolbarHidden;
    }

    @Override
    public void setStories(List<StoriesModel> list) {
        if (list != null) {
            StoriesAdapter storiesAdapter2 = this.storiesAdapter;
            if (storiesAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storiesAdapter");
                throw null;
            }
            List<StoriesModel> list2 = storiesAdapter2.items;
            // Appends to the adapter's list and refreshes every item; items already present stay,
            // so a repeated delivery duplicates them.
            list2.addAll(list);
            storiesAdapter2.notifyDataSetChanged();
            Iterator<StoriesModel> iterator = list.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                StoriesModel model = iterator.next();
                int nextIndex = i + 1;
                // Counter check from Kotlin's indexed iteration; it fails only if the index wraps
                // past Integer.MAX_VALUE.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Jumps to the requested story without animation, using the index within the list
                // passed in. If several ids match, the last one wins; with no match the pager
                // stays at its first item.
                if (model.getId() == storiesAdapter2.storiesId) {
                    ((StoriesFragment) storiesAdapter2.clickListener).scrollToStory(i, false);
                }
                i = nextIndex;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(list, "stories");
            throw null;
        }
    }

    public void openAddReminder() {
        AppExtensionsKt.getMainActivity(this).openReminderCreation();
    }

    public void openMedkits() {
        // Medkits and search differ only in the flag given to switchTab, false here and true in
        // openSearch.
        AppExtensionsKt.getMainActivity(this).switchTab(false);
    }

    public void openSearch() {
        AppExtensionsKt.getMainActivity(this).switchTab(true);
    }

    public void onBackClick() {
        // Goes through the activity's back handling, so closing stories acts like the back button.
        AppExtensionsKt.getMainActivity(this).onBackPressed();
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view != null) {
            super.a(view, bundle);
            StoriesPresenterBase storiesPresenterBase = this.presenter;
            if (storiesPresenterBase != null) {
                StoriesPresenter storiesPresenter = (StoriesPresenter) storiesPresenterBase;
                // Starts loading the stories list on the IO scheduler. Success calls setStories,
                // which needs the storiesAdapter assigned a few lines below.
                io.reactivex.disposables.Disposable disposable = AppExtensionsKt.performOnIO(((StoriesUseCase) storiesPresenter.contentUseCase).getStories()).subscribe(new StoriesListSuccessConsumer(storiesPresenter), new StoriesListErrorConsumer(storiesPresenter));
                storiesPresenter.disposables.add(disposable);
                Bundle arguments = getArguments();
                // Id 0 is used when the fragment has no arguments.
                long storiesId = 0;
                if (arguments != null) {
                    storiesId = arguments.getLong("extra_id_stories");
                }
                this.storiesAdapter = new StoriesAdapter(storiesId, this);
                ViewPager2 viewPager2 = (ViewPager2) findCachedView(ResourceIds.stories_view_pager_2);
                Intrinsics.checkExpressionValueIsNotNull(viewPager2, "stories_view_pager_2");
                StoriesAdapter storiesAdapter2 = this.storiesAdapter;
                if (storiesAdapter2 != null) {
                    // The adapter is set first; the callback then updates the adapter's
                    // currentPage and counts a view on each selection.
                    viewPager2.setAdapter(storiesAdapter2);
                    ((ViewPager2) findCachedView(ResourceIds.stories_view_pager_2)).registerOnPageChangeCallback(new StoriesPageChangeListener(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("storiesAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        throw null;
    }

    // Looks a view up in the fragment's root view once and caches it by id
    public View findCachedView(int id) {
        // A stored null is looked up again, because get returns null both for a missing key and
        // for a cached null.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Without a root view nothing can be found, so nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Called from setStories without animation, and with smooth scrolling when a story finishes.
     */
    public void scrollToStory(int position, boolean smoothScroll) {
        ((ViewPager2) findCachedView(ResourceIds.stories_view_pager_2)).setCurrentItem(position, smoothScroll);
    }

    @Override
    public void onFragmentReplaced(Fragment fragment) {
        if (fragment != null) {
            StoriesPresenterBase storiesPresenterBase = this.presenter;
            if (storiesPresenterBase != null) {
                // Sends STORIES_COUNT with the number of selections so far and the user id pair,
                // each time another fragment replaces this one.
                int count = this.viewedStoriesCount;
                StoriesPresenter storiesPresenter = (StoriesPresenter) storiesPresenterBase;
                AnalyticsUseCase analyticsUseCase = storiesPresenter.analyticsUseCase;
                AnalyticsEvent event = AnalyticsEvent.STORIES_COUNT;
                kotlin.Pair[] pairs = new kotlin.Pair[2];
                pairs[0] = new kotlin.Pair<>("stories_count", Integer.valueOf(count));
                pairs[1] = ((AnalyticsUseCaseImpl) storiesPresenter.analyticsUseCase).getUserIdParam();
                Map map = kotlin.collections.MapsKt.mapOf(pairs);
                ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, map);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(fragment, "newFragment");
            throw null;
        }
    }

    @Override
    public void L0() {
        super.L0();
        // Clears the cache after super.L0(), so later lookups go back to the current root view
        // instead of returning views found earlier.
        initViews();
    }

    @Override
    public void initViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void openFakeCheck() {
        // Adds a new FakesSearchFragment through the main activity.
        AppExtensionsKt.getMainActivity(this).addFragment(new FakesSearchFragment());
    }
}
