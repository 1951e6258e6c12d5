package support.recycler.widget;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.GridLayoutManager;

import app.sections.ItemBinder;
import app.sections.SectionedAdapter;
import app.sections.core.SparseIntCache;

/**
 * Span-size lookup of a {@link SectionedAdapter} in a grid: an item spans what its section says,
 * or else what the binder of its view type says. Span sizes are kept in {@link #cache} and span
 * indexes in {@link #indexCache}; the adapter clears both whenever its sections change.
 */
public class ScheduleAdapter extends GridLayoutManager.SpanSizeLookup {

    /**
     * Must be set before the first lookup.
     */
    public SectionedAdapter adapter;
    public final SparseIntCache cache;
    public final SparseIntArray indexCache = new SparseIntArray();

    public ScheduleAdapter(SparseIntCache cache) {
        this.cache = cache;
    }

    @Override
    public int getSpanSize(int position) {
        // -1 marks a miss in the shared cache.
        int spanSize = cache.values.get(position, -1);
        if (spanSize != -1) {
            return spanSize;
        }
        ItemBinder binder = adapter.binders.get(adapter.getItemViewType(position));
        // The section may override the span size of the view type's binder.
        spanSize = adapter.sections.getSpanSize(position, binder.getSpanSize());
        // append is cheapest when keys grow, as they do when positions are asked in order.
        cache.values.append(position, spanSize);
        return spanSize;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        int index = indexCache.get(position, -1);
        if (index != -1) {
            return index;
        }
        // The super call works out the index from getSpanSize, so it reads the span cache too.
        index = super.getSpanIndex(position, spanCount);
        indexCache.append(position, index);
        return index;
    }

    @Override
    public void invalidateSpanIndexCache() {
        // All three caches go together; a stale span size or index would misplace items after the
        // sections change.
        super.invalidateSpanIndexCache();
        indexCache.clear();
        cache.values.clear();
    }
}
