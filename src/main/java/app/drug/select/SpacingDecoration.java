package app.drug.select;

import a0.r.c.j;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sections.f;

import me.pills2.app.R;

/**
 * Item decoration that adds a top margin to items whose cached flags have bit 2 set, and a bottom
 * margin to every item.
 */
public final class SpacingDecoration extends c0.a.i.a_2 {
    public final int defaultMargin;
    public final int bottomMargin;

    public SpacingDecoration(Context context, f adapter) {
        super(adapter);
        if (context == null) {
            j.a("context");
            throw null;
        }
        if (adapter == null) {
            j.a("adapter");
            throw null;
        }
        // Both margins are read once from dimension resources, so a configuration change needs a
        // new decoration.
        this.defaultMargin = v.g.a.a.d.n.s.c.b(context.getResources().getDimension(R.dimen.item_default_margin));
        this.bottomMargin = v.g.a.a.d.n.s.c.b(context.getResources().getDimension(R.dimen.search_popular_margin_bottom));
    }

    @Override
    public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int adapterPosition) {
        if (outRect == null) {
            j.a("outRect");
            throw null;
        }
        if (view == null) {
            j.a("view");
            throw null;
        }
        if (parent == null) {
            j.a("parent");
            throw null;
        }
        if (state == null) {
            j.a("state");
            throw null;
        }
        f adapter = this.a;
        // Look up the item's cached flags, computing and caching them on a miss
        int flags = adapter.g.a.get(adapterPosition, -1);
        if (flags == -1) {
            // The position is passed as both start and end, so flags are computed for this single
            // item.
            flags = adapter.c.a(adapterPosition, adapterPosition, parent.getLayoutManager());
            adapter.g.a.append(adapterPosition, flags);
        }
        if ((flags & 2) == 2) {
            this.a(outRect, 0, this.defaultMargin, 0, 0);
        }

        // The bottom margin applies to every item, including the one that also got the top margin.
        this.a(outRect, 0, 0, 0, this.bottomMargin);
    }
}
