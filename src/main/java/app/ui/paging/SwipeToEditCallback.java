/*
 * Drives swipe-to-edit on list rows. A BinderViewHolder may swipe in the directions its q()
 * returns, each frame is decorated by RecyclerViewSwipeDecorator with a background colour, icon
 * and label, and onSwiped hands the row's adapter position to the callback. colorRes, iconRes and
 * labelRes are public and mutable and are read on every frame, so a change shows on the next
 * redraw. onMove always returns false, so no reorder is applied.
 */
package app.ui.paging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Canvas;
import androidx.recyclerview.widget.RecyclerView;
import me.pills2.app.R;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class SwipeToEditCallback extends ItemTouchHelper.Callback {
    public int colorRes;
    public int iconRes;
    public final kotlin.jvm.functions.Function1<Integer, Unit> onSwipe;
    /**
     * String resource shown as the label during a left swipe; it defaults to the calendar
     * edit-reminder text.
     */
    public int labelRes = R.string.calendar_edit_reminder_action;

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            throw null;
        }
        // The position can be RecyclerView.NO_POSITION (-1) when the adapter changed after the
        // last layout; it is not filtered before the callback.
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
            return -1;
        } else {
            int swipeFlags = ((app.sections.BinderViewHolder) viewHolder).q();
            // Packs the swipe directions into the idle bits 0–7 and the swipe bits 8–15 with no
            // drag bits; for LEFT (4) the result is 1028, while other holders get -1 with every
            // bit set.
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
        } else if (viewHolder != null) {
            Context context = recyclerView.getContext();
            // A new decorator is built each frame from the current draw arguments; only the
            // left-swipe colour, icon and label are set, so a right swipe gets none of them.
            it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator decorator = new it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // colorRes is a colour resource id resolved through the list's context on each frame,
            // not a packed colour value.
            decorator.setSwipeLeftBackgroundColor(androidx.core.content.ContextCompat.getColor(context, this.colorRes));
            decorator.setSwipeLeftActionIconId(this.iconRes);
            decorator.setSwipeLeftLabel(context.getString(this.labelRes));
            decorator.decorate();
            // The decoration is painted first, and then the default drawing applies the row's dX
            // and dY offset.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            throw null;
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

    public SwipeToEditCallback(kotlin.jvm.functions.Function1<? super Integer, Unit> onSwipeAction) {
        if (onSwipeAction == null) {
            Intrinsics.checkParameterIsNotNull(onSwipeAction, "onSwipeAction");
            throw null;
        }
        this.onSwipe = (kotlin.jvm.functions.Function1<Integer, Unit>) onSwipeAction;
        this.iconRes = R.drawable.ic_edit_dark;
        this.colorRes = R.color.primary_gray_light;
    }
}
