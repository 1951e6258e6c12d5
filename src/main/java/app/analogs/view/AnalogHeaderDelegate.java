package app.analogs.view;

import android.view.View;
import android.view.ViewGroup;
import app.analogs.model.AnalogHeaderItem;
import kotlin.jvm.internal.Intrinsics;
import me.pills2.app.R;

/**
 * Handles rows whose item is an AnalogHeaderItem, with a holder built on item_analog_header.
 */
public final class AnalogHeaderDelegate extends c0.a.b {

    /**
     * Binding only null-checks the holder and item. Nothing from the item is written to the view.
     */
    @Override
    public void a(c0.a.d viewHolder, Object o) {
        AnalogHeaderViewHolder holder = (AnalogHeaderViewHolder) viewHolder;
        AnalogHeaderItem item = (AnalogHeaderItem) o;
        if (holder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        if (item == null) {
            Intrinsics.throwParameterIsNullException("item");
            throw null;
        }
    }

    @Override
    public c0.a.d a(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
        }

        View view = a(parent, R.layout.item_analog_header);
        // A null view returned by the call above fails here, with that expression as the message.
        Intrinsics.checkExpressionValueIsNotNull(view, "inflate(parent, R.layout.item_analog_header)");
        return new AnalogHeaderViewHolder(view);
    }

    @Override
    public boolean a(Object item) {
        if (item == null) {
            Intrinsics.throwParameterIsNullException("item");
            throw null;
        }

        return item instanceof AnalogHeaderItem;
    }

    public static final class AnalogHeaderViewHolder extends c0.a.d<AnalogHeaderItem> {

        public AnalogHeaderViewHolder(View itemView) {
            super(itemView);

            if (itemView == null) {
                Intrinsics.throwParameterIsNullException("itemView");
                throw null;
            }
        }
    }
}
