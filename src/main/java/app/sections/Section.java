/*
 * Base of the section tree. Each section gives its item count, its items by section-relative
 * position and edge flags for a position, and it sends range changes to a single observer, either
 * its parent group or the adapter. The four final change methods call invalidate first, so cached
 * counts are dropped, and then forward to the observer. Inserts, moves and changes are withheld
 * while hidden; removals are not. The decoration methods pass offsets and draw calls to each
 * registered ItemDecoration.
 */
package app.sections;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import support.recycler.widget.ViewLifecycleHolder;
import app.sections.decoration.ItemDecoration;
import app.sections.core.ReminderListListener;
import app.sections.support.ExpandMode;

/**
 * Group for model objects
 *
 */
public abstract class Section implements ViewLifecycleHolder {

    /**
     * Runs in list order for every item of the section.
     */
    public List<ItemDecoration> decorations = new ArrayList<ItemDecoration>();

    /**
     * Set by the parent when the section is added; while it is null, changes are reported to no
     * one.
     */
    public ReminderListListener observer;

    /**
     * hidden flag is to hide section.
     * It is different from visibility in viewholder.
     */
    public boolean hidden = false;

    public Section() {
        ExpandMode mode = ExpandMode.INHERIT;
    }

    /**
     *
     * @return Total ItemCount
     */
    public abstract int getItemCount();

    /**
     * Integer.MAX_VALUE marks that the section has no span size of its own, so getSpanSize falls
     * back to the value it is given.
     */
    public int spanSize = Integer.MAX_VALUE;

    public void setMode(ExpandMode mode) {
    }

    public abstract Object getItem(int position);

    public void invalidate() {
    }

    /**
     * Returns how many spans the item occupies: the section's own span size if one is set,
     * otherwise the given span size.
     */
    public int getSpanSize(int position, int spanSize) {
        // With spanSize 2, this returns 2 for any input; with no span size set, it returns the
        // caller's value, such as 1.
        return this.spanSize == Integer.MAX_VALUE ? spanSize : this.spanSize;
    }


    /**
     * Does nothing here; ItemSection and ListSection override it to pass the item to their
     * listener.
     */
    public void bindItem(int position) {
    }

    /**
     * Only LinearLayoutManager and its subclasses, GridLayoutManager among them, report an
     * orientation; any other manager counts as horizontal and not reversed.
     */
    public boolean isVertical(RecyclerView.LayoutManager lm) {
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager linearLM = (LinearLayoutManager) lm;
            return LinearLayoutManager.VERTICAL == linearLM.getOrientation();
        }
        return false;
    }

    public boolean isReversed(RecyclerView.LayoutManager lm) {
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            return llm.getReverseLayout();
        }
        return false;
    }


    /**
     * Calls draw on each decoration of this section; groups override this to route the position to
     * the child that holds it.
     */
    public void onDraw(int position, Canvas c, RecyclerView parent, RecyclerView.State state, View child, int index) {
        if (decorations.size() > 0) {
            for (ItemDecoration itemDecoration : decorations) {
                itemDecoration.draw();
            }
        }
    }

    public void onDrawOver(int position, Canvas c, RecyclerView parent, RecyclerView.State state, View child, int index) {

        if (decorations.size() > 0) {
            for (ItemDecoration itemDecoration : decorations) {
                itemDecoration.drawOver();
            }
        }

    }

    /**
     * Each decoration gets the same outRect in turn, so later ones see the changes made by earlier
     * ones.
     */
    public void getItemOffsets(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int i) {
        if (decorations.size() > 0) {
            for (ItemDecoration itemDecoration : decorations) {
                itemDecoration.getItemOffsets(outRect, view, parent, state, i);
            }
        }

    }


    /**
     *
     * @param i position within the section
     * @param absolutePosition position within the adapter
     * @param lm LayoutManager
     * @return edge flags: 1 left, 2 top, 4 right, 8 bottom
     */
    public abstract int getPositionFlags(int i, int absolutePosition, RecyclerView.LayoutManager lm);

    /**
     * Removals reach the observer even while hidden.
     */
    @Override
    public final void onRemoved(int start, int count) {
        // invalidate runs first, so an observer that asks for counts during the callback sees
        // fresh values.
        invalidate();
        if (observer != null) {
            observer.onRangeRemoved(this, start, count);
        }

    }

    @Override
    public final void onMoved(int from, int to) {
        invalidate();
        if (observer != null && !hidden) {
            observer.onRangeMoved(this, from, to);
        }
    }

    @Override
    public final void onInserted(int start, int count) {
        invalidate();
        if (observer != null && !hidden) {
            observer.onRangeInserted(this, start, count);
        }
    }

    @Override
    public final void onChanged(int start, int count, Object payload) {
        invalidate();
        if (observer != null && !hidden) {
            observer.onRangeChanged(this, start, count, payload);
        }
    }


    /**
     * Short name of {@link #getItemCount()}.
     */
    public final int a() {
        return getItemCount();
    }

    /**
     * Short name of {@link #onRemoved(int, int)}.
     */
    public final void a(int start, int count) {
        onRemoved(start, count);
    }
}
