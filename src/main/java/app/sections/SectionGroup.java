/*
 * Combines child sections into one section. A group position is split by walking the children in
 * order and subtracting each child's count until the position falls inside one; that child then
 * answers with its own relative position. Child changes return through the ReminderListListener
 * methods. These add the counts of earlier children to turn child positions into group positions
 * and report through the group's own change methods. The total is cached in cachedCount and
 * dropped by invalidate, which every change method calls first.
 */
package app.sections;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.sections.core.ReminderListListener;

/**
 * <p>Groups several sections and exposes them as a single section. Changes reported by a
 * child section through {@link ReminderListListener} are mapped to positions within the
 * group and passed on to the group's own observer.</p>
 */
public class SectionGroup extends Section implements ReminderListListener {

    /**
     * Order sets the position ranges: a child's items start after the counts of all children
     * before it.
     */
    public final List<Section> sections = new ArrayList<Section>();
    /**
     * -1 means not yet computed; getItemCount fills it in, and a hidden group stores 0.
     */
    public int cachedCount = -1;

    /**
     * The child gets its observer before it is added, and its current items are then reported as
     * inserted at its position. Adding a three-item child after children holding 5 items reports
     * the insert (5, 3).
     */
    public void addSection(Section section) {
        section.observer = this;
        sections.add(section);
        section.onInserted(0, section.getItemCount());
    }

    @Override
    public final void onRangeChanged(Section section, int start, int count, Object payload) {
        // Only the start is shifted; the count stays the same because a range inside one child
        // stays contiguous in the group.
        onChanged(getSectionPosition(section, start), count, payload);
    }

    @Override
    public final void onRangeMoved(Section section, int from, int to) {
        // Both ends get the same offset, since a move stays inside one child.
        onMoved(getSectionPosition(section, from), getSectionPosition(section, to));
    }

    @Override
    public final void onRangeInserted(Section section, int start, int count) {
        onInserted(getSectionPosition(section, start), count);
    }

    @Override
    public final void onRangeRemoved(Section section, int start, int count) {
        // The offset is summed from current counts after the child has dropped its items; only
        // earlier children are counted, so the shift is unaffected.
        onRemoved(getSectionPosition(section, start), count);
    }

    @Override
    public int getItemCount() {
        if (cachedCount == -1) {
            if (hidden) {
                cachedCount = 0;
            } else {
                int count = 0;
                for (Section section : sections) {
                    count += section.getItemCount();
                }
                cachedCount = count;
            }
        }
        return cachedCount;
    }

    @Override
    public void invalidate() {
        cachedCount = -1;
    }

    /**
     * The group's own spanSize, if set, becomes the default handed to the child, and the child's
     * own setting overrides it; a position past the last child returns the given span size.
     */
    @Override
    public int getSpanSize(int position, int spanSize) {
        for (Section section : sections) {
            if (position >= section.getItemCount()) {
                position -= section.getItemCount();
            } else {
                return section.getSpanSize(position, super.getSpanSize(position, spanSize));
            }
        }
        return spanSize;
    }

    @Override
    public int getPositionFlags(int i, int absolutePosition, RecyclerView.LayoutManager lm) {
        for (Section section : sections) {
            if (i >= section.getItemCount()) {
                i -= section.getItemCount();
            } else {
                // i is now relative to the child, while absolutePosition passes through unchanged
                // for grid lookups.
                return section.getPositionFlags(i, absolutePosition, lm);
            }
        }
        // Positions beyond all children get no edge flags.
        return 0;
    }

    @Override
    public void onDraw(int position, Canvas c, RecyclerView parent, RecyclerView.State state, View child, int index) {
        // The group's own decorations draw first; then the child holding the position draws, down
        // to the leaf.
        super.onDraw(position, c, parent, state, child, index);
        drawItem(position, c, parent, state, child, index);
    }

    public void drawItem(int position, Canvas c, RecyclerView parent, RecyclerView.State state, View child, int index) {
        for (Section section : sections) {
            if (position >= section.getItemCount()) {
                position -= section.getItemCount();
            } else {
                section.onDraw(position, c, parent, state, child, index);
                return;
            }
        }
    }

    @Override
    public void onDrawOver(int position, Canvas c, RecyclerView parent, RecyclerView.State state, View child, int index) {
        super.onDrawOver(position, c, parent, state, child, index);

        drawOverItem(position, c, parent, state, child, index);

    }

    public void drawOverItem(int position, Canvas c, RecyclerView parent, RecyclerView.State state, View child, int index) {
        for (Section section : sections) {
            if (position >= section.getItemCount()) {
                position -= section.getItemCount();
            } else {
                section.onDrawOver(position, c, parent, state, child, index);
                return;
            }
        }
    }

    @Override
    public void getItemOffsets(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int i) {
        super.getItemOffsets(position, outRect, view, parent, state, i);

        applyItemOffsets(position, outRect, view, parent, state, i);

    }

    @Override
    public Object getItem(int position) {

        for (Section section : sections) {
            if (position >= section.getItemCount()) {
                position -= section.getItemCount();
            } else {
                return section.getItem(position);
            }
        }

        // A position at or past the total count has no child to answer it.
        throw new IllegalStateException();

    }

    public void applyItemOffsets(int position, Rect outRect, View child, RecyclerView parent, RecyclerView.State state, int index) {
        for (Section section : sections) {

            if (position >= section.getItemCount()) {
                position -= section.getItemCount();
            } else {
                section.getItemOffsets(position, outRect, child, parent, state, index);
                return;
            }
        }
    }

    @Override
    public final void bindItem(int position) {
        for (Section section : sections) {
            if (position >= section.getItemCount()) {
                position -= section.getItemCount();
            } else {
                section.bindItem(position);
                break;
            }
        }
    }

    /**
     * Turns a child-relative position into a group position by adding the counts of earlier
     * children; with children of 2 and 4 items, child index 1 at position 3 gives 5. A section
     * that is not in this group throws.
     */
    public final int getSectionPosition(Section section, int sectionPosition) {

        int sectionIndex = sections.indexOf(section);
        if (sectionIndex < 0) {
            throw new IllegalStateException("Section does not exist in parent!");
        }

        int position = sectionPosition;
        for (int i = 0; i < sectionIndex; i++) {
            position += sections.get(i).getItemCount();
        }
        return position;
    }

    /**
     * Short name of {@link #addSection(Section)}.
     */
    public void a(Section section) {
        addSection(section);
    }
}
