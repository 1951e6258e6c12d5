/*
 * List delegate for the analogs header row: a accepts only AnalogHeaderItem objects,
 * createViewHolder builds an AnalogHeaderViewHolder on the item_analog_header layout, and
 * bindViewHolder receives the holder and item for each header row.
 */
package app.analogs.view;

import android.view.View;
import android.view.ViewGroup;
import app.analogs.model.AnalogHeaderItem;
import kotlin.jvm.internal.Intrinsics;
import me.pills2.app.R;
import app.sections.BinderViewHolder;
import app.sections.ItemBinder;

public final class AnalogHeaderDelegate extends ItemBinder {

    @Override
    public void bindViewHolder(BinderViewHolder viewHolder, Object o) {
        AnalogHeaderViewHolder holder = (AnalogHeaderViewHolder) viewHolder;
        AnalogHeaderItem item = (AnalogHeaderItem) o;
        // Apart from these null checks, nothing is done with the holder or the item, so the row
        // shows whatever the layout itself holds.
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
    }

    @Override
    public BinderViewHolder createViewHolder(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }

        View view = a(parent, R.layout.item_analog_header);
        // A null view from the call above throws here, before any holder is built.
        Intrinsics.checkExpressionValueIsNotNull(view, "inflate(parent, R.layout.item_analog_header)");
        return new AnalogHeaderViewHolder(view);
    }

    @Override
    public boolean a(Object item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }

        // A null item throws before this test; any other object that is not a header returns
        // false.
        return item instanceof AnalogHeaderItem;
    }

    /**
     * Holds only its root view; no child views are looked up.
     */
    public static final class AnalogHeaderViewHolder extends BinderViewHolder<AnalogHeaderItem> {

        public AnalogHeaderViewHolder(View itemView) {
            super(itemView);

            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                throw null;
            }
        }
    }
}
