package app.sections.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sections.SectionedAdapter;

/**
 * Decoration of the items of a section (added to a section or to an {@link app.sections.ItemBinder}).
 * The adapter's {@link SectionedAdapter#getItemDecoration()} asks each section for the offsets of
 * its items, and the section asks its decorations. Subclasses set the offsets and may draw.
 */
public abstract class ItemDecoration {

    /**
     * The adapter this decoration serves; fixed at construction.
     */
    public final SectionedAdapter adapter;

    public ItemDecoration(SectionedAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Sets the offsets of the item at adapterPosition into outRect, adding to what earlier
     * decorations set.
     */
    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int adapterPosition);

    /**
     * Draws under the item; nothing by default.
     */
    public void draw() {
    }

    /**
     * Draws over the item; nothing by default.
     */
    public void drawOver() {
    }

    /**
     * Adds the given margins to outRect.
     */
    public final void addToRect(Rect outRect, int left, int top, int right, int bottom) {
        // Adds instead of setting, so decorations on the same item stack their margins; e.g. top
        // margins of 8 and 4 from two decorations give a top offset of 12.
        outRect.left += left;
        outRect.top += top;
        outRect.right += right;
        outRect.bottom += bottom;
    }
}
