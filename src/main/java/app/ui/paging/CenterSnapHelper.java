package app.ui.paging;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import u.r.e.s;
import u.r.e.v_2;
import u.r.e.w_2;
import u.r.e.x_2;

public final class CenterSnapHelper extends s {
    /**
     * Helpers are made once and reused, so they stay bound to the first layoutManager passed in.
     */
    public x_2 verticalHelperCache;
    public x_2 horizontalHelperCache;

    private final x_2 verticalHelper(RecyclerView.o layoutManager) {
        if (this.verticalHelperCache == null) {
            w_2 helper = new w_2(layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(helper, "OrientationHelper.create\u2026icalHelper(layoutManager)");
            this.verticalHelperCache = helper;
        }
        x_2 cached = this.verticalHelperCache;
        if (cached != null) {
            return cached;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVerticalHelper");
        throw null;
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    @Override
    public int[] a(RecyclerView.o layoutManager, View view) {
        if (layoutManager == null) {
            Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "targetView");
            throw null;
        }
        // Index 0 is the horizontal distance and index 1 the vertical; an axis whose check is
        // false gets 0.
        int[] distances = new int[2];
        if (layoutManager.a()) {
            x_2 horizontalHelper = horizontalHelper(layoutManager);
            distances[0] = horizontalHelper.d(view) - horizontalHelper.f();
        } else {
            distances[0] = 0;
        }
        if (layoutManager.b()) {
            x_2 verticalHelper = verticalHelper(layoutManager);
            distances[1] = verticalHelper.d(view) - verticalHelper.f();
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public View b(RecyclerView.o layoutManager) {
        if (layoutManager == null) {
            Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
            throw null;
        }
        // The horizontal helper is used when layoutManager.a() is true, otherwise the vertical
        // one.
        return layoutManager instanceof LinearLayoutManager ? layoutManager.a() ? findCenterView(layoutManager, horizontalHelper(layoutManager)) : findCenterView(layoutManager, verticalHelper(layoutManager)) : super.b(layoutManager);
    }

    public final View findCenterView(RecyclerView.o layoutManager, x_2 helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.Q();
            boolean isLastItem = linearLayoutManager.R() == layoutManager.j() - 1;
            // No snap target when Q() is -1 or R() is the last index, j() - 1.
            if (firstPosition == -1 || isLastItem) {
                return null;
            }
            View child = layoutManager.d(firstPosition);
            // If helper.a(child) is below half of helper.b(child), or not positive, the next
            // position is the target instead; for example 80 against 200.
            if (helper.a(child) < helper.b(child) / 2 || helper.a(child) <= 0) {
                return ((LinearLayoutManager) layoutManager).R() != layoutManager.j() - 1 ? layoutManager.d(firstPosition + 1) : null;
            }
            return child;
        }
        return super.b(layoutManager);
    }

    private final x_2 horizontalHelper(RecyclerView.o layoutManager) {
        if (this.horizontalHelperCache == null) {
            v_2 helper = new v_2(layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(helper, "OrientationHelper.create\u2026ntalHelper(layoutManager)");
            this.horizontalHelperCache = helper;
        }
        x_2 cached = this.horizontalHelperCache;
        if (cached != null) {
            return cached;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHorizontalHelper");
        throw null;
    }
}
