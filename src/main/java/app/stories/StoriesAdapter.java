/*
 * Feeds the ViewPager2 of the stories screen, one StoriesModel per item. Each holder shows that
 * story's pages one at a time, with a StoriesProgressView timing them. The adapter keeps the
 * shared paging state: currentPage is the selected story and currentStoryIndex the page within it.
 * StoriesPageChangeListener resets this state on each selection, and the holder's progress
 * callbacks step it. onBindViewHolder wires each item's buttons, which route through
 * clickListener, cast to StoriesFragment.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.teresaholfeld.stories.StoriesProgressView;

import java.util.ArrayList;
import java.util.List;

import me.pills2.app.R;

import app.ids.ResourceIds;
import ru.lorvatix.data.model.StoriesButtonAction;
import ru.lorvatix.data.model.StoriesDataModel;
import ru.lorvatix.data.model.StoriesModel;
import app.util.AppExtensionsKt;

public final class StoriesAdapter extends RecyclerView.Adapter {
    /**
     * Required non-null by the constructor. The holder callbacks and handleAction cast it to
     * StoriesFragment, so another implementation would fail at the first click or story end.
     */
    public final StoriesClickListener clickListener;
    /**
     * Position of the story the pager has selected; onBindViewHolder starts the progress animation
     * only for the holder at this position.
     */
    public int currentPage;
    /**
     * Index of the visible page within the selected story, one value for the whole adapter. It
     * indexes getStoriesDataList() of whichever item is bound, so it is reset to 0 whenever a new
     * story is selected.
     */
    public int currentStoryIndex;
    /**
     * Filled only by StoriesFragment.setStories, which appends, so a second delivery adds the
     * stories again after the first.
     */
    public final List<StoriesModel> items = new ArrayList<>();
    /**
     * Id of the story to open first; setStories scrolls to the item whose getId() equals it. It is
     * 0 when the fragment had no arguments.
     */
    public final long storiesId;

    public interface StoriesClickListener {
    }

    /**
     * Holds one story and listens to its progress view, so page ends, skips and reverses drive the
     * shared currentStoryIndex.
     */
    public final class StoriesViewHolder extends RecyclerView.ViewHolder implements StoriesProgressView.StoriesListener {
        public long lastTouchTime;
        public final View.OnTouchListener touchListener;

        public StoriesViewHolder(final View itemView) {
            super(itemView);
            if (itemView != null) {
                // Holding a tap pauses the progress; a release after more than 500 ms consumes the click
                this.touchListener = new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(View view, MotionEvent motionEvent) {
                        Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
                        boolean z = false;
                        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Example:
                        // down at 1000 and up at 1600 gives 600 > 500, so true is returned and the
                        // click is swallowed. Up at 1400 gives 400, so false is returned and the
                        // click goes through. Exactly 500 still counts as a tap.
                        switch (motionEvent.getAction()) {
                            case 0:
                                StoriesViewHolder.this.lastTouchTime = System.currentTimeMillis();
                                ((StoriesProgressView) itemView.findViewById(ResourceIds.stories_progress_view)).pause();
                                return false;
                            case 1:
                            case 3:
                                // Progress resumes on cancel as well as on release, so a gesture
                                // that ends by being taken away does not leave the story paused.
                                long currentTimeMillis = System.currentTimeMillis();
                                ((StoriesProgressView) itemView.findViewById(ResourceIds.stories_progress_view)).resume();
                                if (500L < currentTimeMillis - StoriesViewHolder.this.lastTouchTime) {
                                    z = true;
                                }
                                return z;
                            default:
                                return false;
                        }
                    }
                };
            } else {
                Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                throw null;
            }
        }

        // The adapter that created this holder
        public final StoriesAdapter outerAdapter() {
            return StoriesAdapter.this;
        }

        /**
         * Static bridge so code outside the holder, such as FavoriteClickListener, can get the
         * heart icon for a chosen state.
         */
        public static final int access$favoriteIconRes(StoriesViewHolder holder, boolean chosen) {
            return holder.favoriteIconRes(chosen);
        }

        public final int favoriteIconRes(boolean chosen) {
            return chosen ? R.drawable.ic_full_heart : R.drawable.ic_empty_heart;
        }

        // The progress bar reports the end of each page: the next or previous page of the same
        // story is shown in place; after the last page the pager moves to the next story, and after
        // the last story the screen closes.

        @Override
        public void onNext() {
            StoriesAdapter adapter = outerAdapter();
            int position = getAdapterPosition();
            // A holder detached from the adapter reports NO_POSITION, and the callback is dropped
            // instead of indexing items with -1; onPrev does the same.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            StoriesModel item = adapter.items.get(position);
            // Steps only while a later page exists. Example: with three pages and index 1, 1 < 2,
            // so the index becomes 2 and that page is drawn. At index 2 nothing changes, and the
            // end of the story is handled by onComplete.
            if (adapter.currentStoryIndex < item.getStoriesDataList().size() - 1) {
                adapter.currentStoryIndex++;
                showPage(item);
            }
        }

        @Override
        public void onPrev() {
            StoriesAdapter adapter = outerAdapter();
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Stops at the first page: at index 0 a reverse leaves the index at 0 and redraws
            // nothing.
            if (adapter.currentStoryIndex > 0) {
                adapter.currentStoryIndex--;
                showPage(adapter.items.get(position));
            }
        }

        @Override
        public void onComplete() {
            StoriesAdapter adapter = outerAdapter();
            StoriesFragment fragment = (StoriesFragment) adapter.clickListener;
            // Position of the following story. A detached holder gives -1 + 1 = 0, which fails
            // next > 0, so the screen closes. Example: with four stories, position 3 gives 4,
            // which is not below getItemCount(), so onBackClick runs. Position 1 scrolls smoothly
            // to 2.
            int next = getAdapterPosition() + 1;
            if (next > 0 && next < adapter.getItemCount()) {
                fragment.scrollToStory(next, true);
            } else {
                fragment.onBackClick();
            }
        }

        /**
         * Shows the current page of the story: image, title, subtitle and action button.
         */
        public final void showPage(StoriesModel item) {
            // Redraws the item's views for currentStoryIndex without rebinding the holder, so the
            // running progress view is kept. The index must already lie within the item's page
            // list.
            StoriesAdapter adapter = outerAdapter();
            StoriesDataModel page = (StoriesDataModel) item.getStoriesDataList().get(adapter.currentStoryIndex);
            AppExtensionsKt.displayImageByResName((ImageView) itemView.findViewById(ResourceIds.stories_image), page.getImageResName());
            ((TextView) itemView.findViewById(ResourceIds.stories_title)).setText(page.getTitle());
            ((TextView) itemView.findViewById(ResourceIds.stories_subtitle)).setText(page.getSubtitle());
            adapter.bindActionButton((MaterialButton) itemView.findViewById(ResourceIds.stories_action_btn), page.getButtonAction());
        }
    }

    public StoriesAdapter(long storiesId, StoriesClickListener listener) {
        if (listener != null) {
            this.storiesId = storiesId;
            this.clickListener = listener;
            return;
        }
        Intrinsics.checkParameterIsNotNull(listener, "storiesClickListener");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StoriesViewHolder holder = (StoriesViewHolder) viewHolder;
        if (holder != null) {
            StoriesModel item = this.items.get(i);
            if (item != null) {
                View itemView = holder.itemView;
                StoriesProgressView progressView = (StoriesProgressView) itemView.findViewById(ResourceIds.stories_progress_view);
                // One progress segment per page of the story, each given a duration of 10000. The
                // holder receives onNext, onPrev and onComplete.
                progressView.setStoriesCount(item.getStoriesDataList().size());
                progressView.setStoryDuration(10000L);
                progressView.setStoriesListener(holder);
                // Only the selected story animates. A holder bound at another position waits until
                // StoriesPageChangeListener makes its position current and rebinds it.
                if (holder.outerAdapter().currentPage == holder.getAdapterPosition()) {
                    progressView.startStories();
                }
                // Shows the page at the adapter-wide index, which is 0 right after a selection.
                StoriesDataModel storiesDataModel = (StoriesDataModel) item.getStoriesDataList().get(holder.outerAdapter().currentStoryIndex);
                ImageView imageView = (ImageView) itemView.findViewById(ResourceIds.stories_image);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "stories_image");
                AppExtensionsKt.displayImageByResName(imageView, storiesDataModel.getImageResName());
                TextView textView = (TextView) itemView.findViewById(ResourceIds.stories_title);
                Intrinsics.checkExpressionValueIsNotNull(textView, "stories_title");
                textView.setText(storiesDataModel.getTitle());
                TextView textView2 = (TextView) itemView.findViewById(ResourceIds.stories_subtitle);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "stories_subtitle");
                textView2.setText(storiesDataModel.getSubtitle());
                ((ImageButton) itemView.findViewById(ResourceIds.stories_favorite_btn)).setImageResource(StoriesViewHolder.access$favoriteIconRes(holder, item.isChosen()));
                StoriesAdapter adapter = holder.outerAdapter();
                MaterialButton materialButton = (MaterialButton) itemView.findViewById(ResourceIds.stories_action_btn);
                Intrinsics.checkExpressionValueIsNotNull(materialButton, "stories_action_btn");
                adapter.bindActionButton(materialButton, storiesDataModel.getButtonAction());
                ((ImageButton) itemView.findViewById(ResourceIds.stories_close_btn)).setOnClickListener(new CloseClickListener(holder, item));
                ((ImageButton) itemView.findViewById(ResourceIds.stories_favorite_btn)).setOnClickListener(new FavoriteClickListener(itemView, holder, item));
                ((ImageButton) itemView.findViewById(ResourceIds.stories_share_btn)).setOnClickListener(new ShareClickListener(holder, item));
                // The reverse and skip areas get click handlers from unnamed.StoriesClickListener
                // with arguments 0 and 1. Both share the holder's touch listener, so holding
                // either one pauses progress.
                itemView.findViewById(ResourceIds.stories_reverse).setOnClickListener(new unnamed.StoriesClickListener(0, itemView));
                itemView.findViewById(ResourceIds.stories_reverse).setOnTouchListener(holder.touchListener);
                itemView.findViewById(ResourceIds.stories_skip).setOnClickListener(new unnamed.StoriesClickListener(1, itemView));
                itemView.findViewById(ResourceIds.stories_skip).setOnTouchListener(holder.touchListener);
                return;
            }
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
    }

    /**
     * Maps a page's button action to a fragment call. FIND_ANALOG and FIND_DRUG both call
     * openSearch, CHECK_FAKE calls openFakeCheck, ADD_REMINDER calls openAddReminder and
     * BROWSE_MEDKITS calls openMedkits; other values do nothing.
     */
    public final void handleAction(StoriesButtonAction storiesButtonAction) {
        switch (storiesButtonAction) {
            case FIND_ANALOG:
            case FIND_DRUG:
                ((StoriesFragment) clickListener).openSearch();
                break;
            case CHECK_FAKE:
                ((StoriesFragment) clickListener).openFakeCheck();
                break;
            case ADD_REMINDER:
                ((StoriesFragment) clickListener).openAddReminder();
                break;
            case BROWSE_MEDKITS:
                ((StoriesFragment) clickListener).openMedkits();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the button when the page has no action. Otherwise it labels the button with the
     * action's description string, and a tap calls handleAction with that action, so handleAction
     * never sees null.
     */
    public final void bindActionButton(Button button, final StoriesButtonAction storiesButtonAction) {
        AppExtensionsKt.showIf(button, storiesButtonAction != null);
        if (storiesButtonAction != null) {
            button.setText(button.getContext().getString(storiesButtonAction.getDescriptionId()));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StoriesAdapter.this.handleAction(storiesButtonAction);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stories_adapter, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026      false\n            )");
            return new StoriesViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }
}
