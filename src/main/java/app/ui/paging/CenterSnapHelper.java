/*
 * Snaps a scrolling list so that, when scrolling settles, the first visible item lines up with the
 * start of the padded area, or the next item does if the first is more than half off screen.
 * findSnapView picks the target view and calculateDistanceToFinalSnap turns it into a scroll
 * offset. Both read positions through one OrientationHelper per axis, created on first use and
 * then reused. Layout managers other than LinearLayoutManager get the unchanged LinearSnapHelper
 * behaviour.
 */
package app.ui.paging;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;



public final class CenterSnapHelper extends LinearSnapHelper {
    public OrientationHelper verticalHelperCache;
    public OrientationHelper horizontalHelperCache;

    /**
     * Creates the vertical helper from the layout manager passed on the first call and returns
     * that same instance on every later call; the null check after assignment cannot fail.
     */
    private final OrientationHelper verticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelperCache == null) {
            OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(helper, "OrientationHelper.create\u2026icalHelper(layoutManager)");
            this.verticalHelperCache = helper;
        }
        OrientationHelper cached = this.verticalHelperCache;
        if (cached != null) {
            return cached;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVerticalHelper");
        throw null;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        if (layoutManager == null) {
            Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "targetView");
            throw null;
        }
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper horizontalHelper = horizontalHelper(layoutManager);
            // Each axis distance is the item's decorated start minus the padded start: a start at
            // 130 with 16 px padding gives a 114 px scroll, so the item's start edge is aligned,
            // not its centre.
            distances[0] = horizontalHelper.getDecoratedStart(view) - horizontalHelper.getStartAfterPadding();
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper verticalHelper = verticalHelper(layoutManager);
            distances[1] = verticalHelper.getDecoratedStart(view) - verticalHelper.getStartAfterPadding();
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null) {
            Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
            throw null;
        }
        // For a LinearLayoutManager the horizontal helper is used whenever horizontal scrolling is
        // possible, otherwise the vertical one; other managers get the default snap view.
        return layoutManager instanceof LinearLayoutManager ? layoutManager.canScrollHorizontally() ? findCenterView(layoutManager, horizontalHelper(layoutManager)) : findCenterView(layoutManager, verticalHelper(layoutManager)) : super.findSnapView(layoutManager);
    }

    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            boolean isLastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // No snap target is returned when nothing is visible (-1) or the last item is already
            // fully visible, so snapping stops at the end of the list.
            if (firstPosition == -1 || isLastItem) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstPosition);
            // An item whose end edge lies before its half-size mark is mostly scrolled off:
            // measuring 300 with end at 120, below 150, snaps to the next item, while end at 200
            // keeps this one.
            if (helper.getDecoratedEnd(child) < helper.getDecoratedMeasurement(child) / 2 || helper.getDecoratedEnd(child) <= 0) {
                return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() != layoutManager.getItemCount() - 1 ? layoutManager.findViewByPosition(firstPosition + 1) : null;
            }
            return child;
        }
        return super.findSnapView(layoutManager);
    }

    /**
     * Same create-once caching as verticalHelper, for the horizontal axis.
     */
    private final OrientationHelper horizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelperCache == null) {
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(helper, "OrientationHelper.create\u2026ntalHelper(layoutManager)");
            this.horizontalHelperCache = helper;
        }
        OrientationHelper cached = this.horizontalHelperCache;
        if (cached != null) {
            return cached;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHorizontalHelper");
        throw null;
    }
}
