/*
 * Serves a RecyclerView from one root SectionGroup. Counts and items come from the root, and a
 * view type is the index of the first registered ItemBinder whose matches accepts the item; that
 * binder creates and binds the holder. Changes from anywhere in the section tree arrive at
 * observer as adapter positions; it clears every per-position cache, then sends the matching
 * notify call. The item decoration routes offsets and drawing for each attached child to the
 * sections by adapter position.
 */
package app.sections;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import support.recycler.widget.ScheduleAdapter;
import app.sections.core.ReminderListListener;
import app.sections.core.SparseIntCache;
import app.sections.core.ViewList;
import app.sections.support.ExpandMode;

/**
 * The adapter delegates its items to the added {@link Section Sections} and creates and
 * binds view holders through its {@link ItemBinder ItemBinders}.
 *
 * @see Section
 */
public class SectionedAdapter extends RecyclerView.Adapter {

    public final SectionGroup sections = new SectionGroup();
    /**
     * A binder's index in this list is its view type, so reordering the list changes what cached
     * or issued types mean.
     */
    public final List<ItemBinder> binders = new ArrayList<>();
    public final ViewList viewList = new ViewList(this);

    public int version = RecyclerView.SCROLL_STATE_DRAGGING;

    /**
     * Observes changes in the sections, clears the caches and notifies the adapter's
     * observers.
     */
    public final ReminderListListener observer = new ReminderListListener() {
        // Cached types, spans and flags are cleared before notifying, because the RecyclerView may
        // query them again during the notify.
        @Override
        public void onRangeMoved(Section section, int from, int to) {
            clearCaches();
            notifyItemMoved(from, to);
        }

        @Override
        public void onRangeRemoved(Section section, int start, int count) {
            clearCaches();
            notifyItemRangeRemoved(start, count);
        }

        @Override
        public void onRangeInserted(Section section, int start, int count) {
            clearCaches();
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onRangeChanged(Section section, int start, int count, Object payload) {
            clearCaches();
            notifyItemRangeChanged(start, count, payload);
        }
    };


    /**
     * ListSection.getPositionFlags casts a grid's span size lookup to this type.
     */
    public final ScheduleAdapter spanLookup;
    public final SparseIntCache spanIndexCache;

    public final SparseIntCache spanSizeCache;

    public final SparseIntCache viewTypeCache;

    /**
     * Position flags (edges: 1 left, 2 top, 4 right, 8 bottom) per adapter position, as
     * decorations look them up.
     */
    public final SparseIntCache positionFlagsCache = new SparseIntCache();


    public SectionedAdapter() {
        spanLookup = new ScheduleAdapter(new SparseIntCache());
        spanIndexCache = new SparseIntCache();
        spanSizeCache = new SparseIntCache();
        viewTypeCache = new SparseIntCache();


        spanLookup.adapter = this;
        // Makes the root report to observer, so every change in the tree becomes a notify call.
        sections.observer = observer;
    }


    public void clearCaches() {
        // The lookup's own caches are cleared too; its index cache is cleared only when its cache
        // is a SparseIntCache.
        spanLookup.cache.values.clear();

        if (spanLookup.cache instanceof SparseIntCache) {
            spanLookup.indexCache.clear();
        }

        spanSizeCache.values.clear();
        spanIndexCache.values.clear();
        viewTypeCache.values.clear();
        positionFlagsCache.values.clear();
    }

    /**
     * It removes all added sections in the adapter.
     */
    public void clearSections() {

        // The count is read before the sections are dropped, so the removal covers every former
        // position; 12 items give onRangeRemoved(null, 0, 12).
        int count = getItemCount();

        Iterator<Section> iterator = sections.sections.iterator();
        while (iterator.hasNext()) {
            // Detaching each child lets it be added again later, since addSection refuses a
            // section that still has an observer.
            iterator.next().observer = null;
        }

        sections.sections.clear();
        // cachedCount is reset directly, because clearing the list does not go through invalidate.
        sections.cachedCount = -1;

        clearCaches();


        observer.onRangeRemoved(null, 0, count);


    }

    /**
     * Adds a new {@link Section} to the adapter.
     */
    public void addSection(Section section) {

        if (section == null) {
            return;
        }

        // A section holds only one observer, so a section that already has a parent is refused
        // rather than moved.
        if (section.observer != null) {
            throw new IllegalStateException("Section is already has a parent!");
        }

        // The root reports the new section's items as inserted, which ends in
        // notifyItemRangeInserted.
        sections.addSection(section);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is a binder index from getItemViewType, so it selects the binder directly.
        ItemBinder binder = binders.get(viewType);

        //Create ViewHolder
        BinderViewHolder holder = binder.createViewHolder(parent);
        // BinderViewHolder.rebind uses this reference to reach the sections.
        holder.adapter = this;

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        bindViewHolder((BinderViewHolder) holder, i, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The payload-free call gets an empty list, so both entry points share bindViewHolder.
        bindViewHolder((BinderViewHolder) holder, position, new ArrayList<>());
    }

    public final void bindViewHolder(BinderViewHolder holder, int position, List<Object> payloads) {

        ItemBinder binder = binders.get(holder.getItemViewType());

        // The item is read from the sections at the bound position and kept on the holder for the
        // binder and later rebinds.
        holder.item = sections.getItem(position);

        if (payloads.size() == 0) {
            binder.bindViewHolder(holder, holder.item);
        } else {
            binder.bindViewHolder(holder, holder.item);
        }

    }


    @Override
    public final int getItemViewType(int position) {

        // A cached type is reused until the next clearCaches; -1 marks a miss.
        int type = viewTypeCache.values.get(position, -1);
        if (type != -1) {
            return type;
        }

        Object item = sections.getItem(position);

        final int count = binders.size();

        // insertion order is important
        for (int i = 0; i < count; i++) {
            ItemBinder binder = binders.get(i);
            // The first matching binder wins, so a binder at index 0 that accepts any object keeps
            // every later binder from being chosen.
            if (binder.matches(item)) {
                // The index stays stored for this position until a change clears the caches.
                viewTypeCache.values.append(position, i);
                return i;
            }
        }

        // cannot find binder
        throw new IllegalStateException("ItemBinder not found for position. Item = " + item);

    }


    @Override
    public final int getItemCount() {
        return sections.getItemCount();
    }

    /**
     * Registers binders in the given order; the order decides which binder claims an item.
     */
    public void registerItemBinders(ItemBinder... itemBinders) {
        // Appends after any binders already registered, so their indexes stay the same.
        Collections.addAll(binders, itemBinders);
    }

    /**
     * Sets how the items of the sections may be expanded.
     */
    public void setExpansionMode(ExpandMode mode) {
        sections.setMode(mode);
    }

    /**
     * The decoration to add to the RecyclerView: it passes each item to the decorations of the
     * sections that hold it, with the item's adapter position.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Views being removed report NO_POSITION, and a position can exceed the count while an
            // update is pending; both get no offsets.
            if (position == RecyclerView.NO_POSITION || position >= getItemCount()) {
                return;
            }
            // The adapter position is passed twice: one copy is narrowed to a section position on
            // the way down, and the last argument stays the adapter position.
            sections.getItemOffsets(position, outRect, view, parent, state, position);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Only attached children are visited; each is mapped to its adapter position and
            // skipped under the same guard as the offsets.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
                    sections.onDraw(position, c, parent, state, child, position);
                }
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
                    sections.onDrawOver(position, c, parent, state, child, position);
                }
            }
        }
    };

    // Short names of addSection / clearSections / binders that the decompiled screens use.

    public final List<ItemBinder> d = binders;

    public void a(Section section) {
        addSection(section);
    }

    public void g() {
        clearSections();
    }
}
