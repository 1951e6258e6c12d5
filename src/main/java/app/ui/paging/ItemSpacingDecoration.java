/*
 * Gives every item in a RecyclerView the same fixed offsets on each side, regardless of its
 * position, so neighbours are separated by the sum of their facing offsets.
 */
package app.ui.paging;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (rect == null) {
            Intrinsics.checkParameterIsNotNull(rect, "outRect");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        if (recyclerView == null) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            throw null;
        }
        // With left 8 and right 8, two horizontal neighbours end up 16 px apart, and the first and
        // last items also keep their outer offset.
        rect.set(this.left, this.top, this.right, this.bottom);
    }

    // Bits of defaultsMask mark the sides that fall back to 0.
    public ItemSpacingDecoration(int left, int top, int right, int bottom, int defaultsMask) {
        // Mask bits map 1 to left, 2 to top, 4 to right and 8 to bottom, so a mask of 5 zeroes
        // left and right whatever values were passed.
        this.left = (defaultsMask & 1) != 0 ? 0 : left;
        this.top = (defaultsMask & 2) != 0 ? 0 : top;
        this.right = (defaultsMask & 4) != 0 ? 0 : right;
        this.bottom = (defaultsMask & 8) != 0 ? 0 : bottom;
    }
}
