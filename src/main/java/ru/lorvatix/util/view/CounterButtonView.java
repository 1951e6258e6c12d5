/*
 * A counter button that inflates view_counter_button and shows either a minus or a plus icon. The
 * constructor reads the first attribute of the CounterButtonView styleable into mode and picks the
 * icon from it. CounterView finds two of these by id and attaches the click behavior itself.
 */
package ru.lorvatix.util.view;

import app.ids.ResourceIds;
import app.ids.StyleableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;

import me.pills2.app.R;

public final class CounterButtonView extends FrameLayout {
    public HashMap viewCache;
    public int mode;

    /**
     * Kotlin default-argument bridge: mask bit 2 sets the attribute set to null and bit 4 sets the
     * style to 0.
     */
    public CounterButtonView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public CounterButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }

        FrameLayout.inflate(context, R.layout.view_counter_button, this);
        // Recycling in the finally block releases the TypedArray even if reading fails. A missing
        // attribute leaves mode at 0.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.CounterButtonView, 0, 0);
        try {
            this.mode = obtainStyledAttributes.getInt(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Mode 0 gives the minus icon, and any other value, for example 1, gives the plus icon.
        int i2 = this.mode == 0 ? R.drawable.ic_minus : R.drawable.ic_plus;
        ((ImageView) findCachedViewById(ResourceIds.counter_btn_image)).setImageResource(i2);
    }

    public CounterButtonView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CounterButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Caches each id's view in a map created on first use. A null result is stored, but the id is
     * searched again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
