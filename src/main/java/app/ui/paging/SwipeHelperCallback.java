/*
 * Drives swipe-to-delete on list rows. getMovementFlags lets a BinderViewHolder swipe in the
 * directions its q() returns, onChildDraw paints a red band with a trash icon behind the row as it
 * slides, and onSwiped passes the row's adapter position to the callback. onMove always returns
 * false, so no reorder is applied. The icon and background drawables are loaded once in the
 * constructor and shared by every row, with their bounds set again on each draw.
 */
package app.ui.paging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import me.pills2.app.R;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class SwipeHelperCallback extends ItemTouchHelper.Callback {
    public final ColorDrawable background;
    public final int horizontalMargin;
    public final Drawable icon;
    public final kotlin.jvm.functions.Function1<Integer, Unit> onSwipe;
    public final int verticalMargin;

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            throw null;
        }
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the adapter changed after the
        // last layout; the value is passed to the callback unchecked.
        this.onSwipe.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            throw null;
        } else if (!(viewHolder instanceof app.sections.BinderViewHolder)) {
            // Other holder types get -1, with every bit set, so no direction is excluded for any
            // action state.
            return -1;
        } else {
            int swipeFlags = ((app.sections.BinderViewHolder) viewHolder).q();
            // Idle bits 0–7 and swipe bits 8–15 both receive the swipe directions, while the drag
            // bits stay 0; q() returning LEFT (4) gives 4 | 4 << 8 = 1028.
            return (swipeFlags << 0) | (0 << 0) | (swipeFlags << 8);
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (canvas == null) {
            Intrinsics.checkParameterIsNotNull(canvas, "c");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            throw null;
        } else {
            // The default drawing offsets the row by dX first; what follows is painted on the
            // list's canvas beneath the moved row.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            Drawable drawable = this.icon;
            // Without an icon drawable, neither the icon nor the background is drawn.
            if (drawable != null) {
                View view = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "viewHolder.itemView");
                // horizontalMargin trims the top and verticalMargin the bottom of the band: height
                // 120 with 10 and 10 gives 100, a 24 px icon gets iconMargin 38, and with the top
                // at 500 the icon spans 548 to 572.
                int contentHeight = (view.getHeight() - this.horizontalMargin) - this.verticalMargin;
                // iconMargin also serves as the side inset, so the icon sits as far from the row
                // edge as from the band's top and bottom.
                int iconMargin = (contentHeight - drawable.getIntrinsicHeight()) / 2;
                int contentTop = view.getTop() + this.horizontalMargin;
                int iconTop = contentHeight / 2 + contentTop - drawable.getIntrinsicHeight() / 2;
                int iconBottom = drawable.getIntrinsicHeight() + iconTop;
                float zero = (float) 0;
                if (dX > zero) {
                    this.icon.setBounds(view.getLeft() + iconMargin, iconTop, view.getLeft() + iconMargin + drawable.getIntrinsicWidth(), iconBottom);
                    // A right swipe anchors the icon at the left edge and fills the band from the
                    // row's left edge to 20 px past the swiped distance; a left swipe mirrors this
                    // from the right edge.
                    this.background.setBounds(view.getLeft(), view.getTop() + this.horizontalMargin, view.getLeft() + ((int) dX) + 20, view.getBottom() - this.verticalMargin);
                } else if (dX < zero) {
                    this.icon.setBounds((view.getRight() - iconMargin) - drawable.getIntrinsicWidth(), iconTop, view.getRight() - iconMargin, iconBottom);
                    this.background.setBounds((view.getRight() + ((int) dX)) - 20, view.getTop() + this.horizontalMargin, view.getRight(), view.getBottom() - this.verticalMargin);
                } else {
                    // With no offset the background gets empty bounds, so it paints nothing.
                    this.background.setBounds(0, 0, 0, 0);
                }
                this.background.draw(canvas);
                drawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (recyclerView == null) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            throw null;
        } else if (target != null) {
            return false;
        } else {
            Intrinsics.checkParameterIsNotNull(target, "target");
            throw null;
        }
    }

    // Bits of defaultsMask mark the margins that fall back to 0.
    public SwipeHelperCallback(Context context, int horizontalMargin, int verticalMargin, kotlin.jvm.functions.Function1 onSwipeAction, int defaultsMask) {
        // Bit 2 zeroes horizontalMargin and bit 4 zeroes verticalMargin, while bit 1 changes
        // nothing, so a mask of 6 makes both margins 0.
        this(context, (defaultsMask & 2) != 0 ? 0 : horizontalMargin, (defaultsMask & 4) != 0 ? 0 : verticalMargin, onSwipeAction);
    }

    public SwipeHelperCallback(Context context, int horizontalMargin, int verticalMargin, kotlin.jvm.functions.Function1<? super Integer, Unit> onSwipeAction) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (onSwipeAction == null) {
            Intrinsics.checkParameterIsNotNull(onSwipeAction, "onSwipeAction");
            throw null;
        }
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        this.onSwipe = (kotlin.jvm.functions.Function1<Integer, Unit>) onSwipeAction;
        // The trash icon and red colour are resolved once from the context; getDrawable may return
        // null, which turns off all swipe painting.
        this.icon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_trash);
        this.background = new ColorDrawable(androidx.core.content.ContextCompat.getColor(context, R.color.primary_red));
    }
}
