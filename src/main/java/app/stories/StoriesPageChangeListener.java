/*
 * Reacts to the pager selecting a story. It moves the adapter's paging state to the new position,
 * rebinds that item so its progress starts, and reports the view. Each selection sends
 * STORIES_VIEW with the story title and the user id pair. It also raises the fragment's
 * viewedStoriesCount, which onFragmentReplaced reports later.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import ru.lorvatix.data.model.StoriesModel;

public final class StoriesPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final StoriesFragment fragment;

    public StoriesPageChangeListener(StoriesFragment storiesFragment) {
        this.fragment = storiesFragment;
    }

    @Override
    public void onPageSelected(int position) {
        StoriesAdapter storiesAdapter = this.fragment.storiesAdapter;
        if (storiesAdapter != null) {
            // currentPage must change before the rebind, because onBindViewHolder starts progress
            // only when currentPage equals the holder's position. Resetting currentStoryIndex
            // makes the new story begin at its first page.
            storiesAdapter.currentPage = position;
            storiesAdapter.currentStoryIndex = 0;
            // Changes one item, the selected one, with payload 0. Only the two-argument
            // onBindViewHolder is overridden, so the whole item is bound again.
            storiesAdapter.notifyItemRangeChanged(position, 1, Integer.valueOf(0));
            StoriesAdapter storiesAdapter2 = this.fragment.storiesAdapter;
            if (storiesAdapter2 != null) {
                // Relies on setStories having filled the items; a selection beyond the list would
                // throw IndexOutOfBoundsException.
                StoriesModel storiesModel = storiesAdapter2.items.get(position);
                StoriesPresenterBase presenterBase = this.fragment.presenter;
                if (presenterBase != null) {
                    StoriesPresenter storiesPresenter = (StoriesPresenter) presenterBase;
                    if (storiesModel == null) {
                        Intrinsics.checkParameterIsNotNull(storiesModel, "storiesModel");
                        throw null;
                    }
                    AnalyticsUseCase analyticsUseCase = storiesPresenter.analyticsUseCase;
                    AnalyticsEvent event = AnalyticsEvent.STORIES_VIEW;
                    kotlin.Pair[] pairs = new kotlin.Pair[2];
                    String title = storiesModel.getTitle();
                    pairs[0] = new kotlin.Pair<>("stories_name", title);
                    pairs[1] = ((AnalyticsUseCaseImpl) storiesPresenter.analyticsUseCase).getUserIdParam();
                    Map map = kotlin.collections.MapsKt.mapOf(pairs);
                    ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, map);
                    StoriesFragment storiesFragment = this.fragment;
                    storiesFragment.viewedStoriesCount = storiesFragment.viewedStoriesCount + 1;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("storiesAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storiesAdapter");
        throw null;
    }
}
