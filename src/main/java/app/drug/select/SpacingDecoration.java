/*
 * Item decoration that spaces the rows of a sectioned list: every row gets bottomMargin, and rows
 * whose position flags carry bit 2 also get defaultMargin. Both margins are read once from
 * dimension resources and rounded to whole pixels. getItemOffsets reads the flags from the
 * adapter's positionFlagsCache and, on a miss, has adapter.sections compute them and stores the
 * result.
 */
package app.drug.select;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sections.SectionedAdapter;

import me.pills2.app.R;

public final class SpacingDecoration extends app.sections.decoration.ItemDecoration {
    public final int defaultMargin;
    public final int bottomMargin;

    public SpacingDecoration(Context context, SectionedAdapter adapter) {
        super(adapter);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (adapter == null) {
            Intrinsics.checkParameterIsNotNull(adapter, "adapter");
            throw null;
        }
        // roundToInt rounds half up, so a dimension of 7.5 px becomes 8.
        this.defaultMargin = kotlin.math.MathKt.roundToInt(context.getResources().getDimension(R.dimen.item_default_margin));
        this.bottomMargin = kotlin.math.MathKt.roundToInt(context.getResources().getDimension(R.dimen.search_popular_margin_bottom));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int adapterPosition) {
        if (outRect == null) {
            Intrinsics.checkParameterIsNotNull(outRect, "outRect");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            throw null;
        }
        SectionedAdapter adapter = this.adapter;
        // Look up the item's cached flags, computing and caching them on a miss
        int flags = adapter.positionFlagsCache.values.get(adapterPosition, -1);
        // -1 marks a miss, so a computed value of -1 would be recomputed on every call.
        if (flags == -1) {
            flags = adapter.sections.getPositionFlags(adapterPosition, adapterPosition, parent.getLayoutManager());
            adapter.positionFlagsCache.values.append(adapterPosition, flags);
        }
        // Bit test: flags 6 (binary 110) carry bit 2 and get defaultMargin; flags 5 (binary 101)
        // do not.
        if ((flags & 2) == 2) {
            this.addToRect(outRect, 0, this.defaultMargin, 0, 0);
        }

        // bottomMargin is added at every position, whatever the flags.
        this.addToRect(outRect, 0, 0, 0, this.bottomMargin);
    }
}
