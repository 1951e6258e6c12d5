/*
 * Shows one snooze choice as two texts, a count and a description, inflated from a layout into a
 * RelativeLayout. The XML attributes set both texts and the number of minutes the choice stands
 * for. A click anywhere on the view passes the current snoozeMinutesValue to the callback held in
 * onClickAction, read at click time, so both the callback and the minutes can change after
 * construction. Text accessors go through findCachedView, which lazily builds an id-to-view map.
 */
package ru.lorvatix.util.view;

import app.ids.ResourceIds;
import app.ids.StyleableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import me.pills2.app.R;

public final class SnoozeTimeView extends RelativeLayout {

    public Function1<? super Integer, Unit> onClickAction;
    public HashMap viewCache;
    /**
     * Defaults to 0 when the attribute is absent; setSnoozeMinutesValue changes only the number
     * sent on click, not the shown texts.
     */
    public int snoozeMinutesValue;


    // Applies the default arguments selected by the bit mask.
    public SnoozeTimeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops attrs and bit 4 zeroes defStyleAttr; the one-argument constructor passes 6,
        // the two-argument one 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SnoozeTimeView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SnoozeTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public SnoozeTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.view_snooze_time, this);

        // Inflation must precede this block because setCount and setDescription write into the
        // inflated text views.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.SnoozeTimeView, 0, 0);

        try {
            String value = array.getString(0);
            // A missing string attribute becomes an empty text rather than null.
            setCount(value != null ? value : "");

            value = array.getString(1);
            setDescription(value != null ? value : "");

            snoozeMinutesValue = array.getInt(2, 0);

        } finally {
            // In finally so the TypedArray is recycled even if a setter throws.
            array.recycle();
        }

        // The listener is on the whole view, not a child; with no callback set, clicks are
        // ignored.
        setOnClickListener((View v) -> {
            Function1<Integer, Unit> action = getOnClickAction();
            if (action != null) {
                action.invoke(getSnoozeMinutesValue());
            }
        });

    }


    public final String getCount() {
        TextView textView = (TextView) findCachedView(ResourceIds.snooze_time_1);
        CharSequence text = textView.getText();
        String result = text != null ? text.toString() : null;
        // Null text yields an empty string, so the getter never returns null.
        return result != null ? result : "";
    }

    public final void setCount(String value) {
        TextView textView = (TextView) findCachedView(ResourceIds.snooze_time_1);
        textView.setText(value);
    }

    public final String getDescription() {
        TextView textView = (TextView) findCachedView(ResourceIds.snooze_time_2);
        CharSequence text = textView.getText();
        String result = text != null ? text.toString() : null;
        return result != null ? result : "";
    }

    public final void setDescription(String value) {
        TextView textView = (TextView) findCachedView(ResourceIds.snooze_time_2);
        textView.setText(value);
    }

    public final Function1<Integer, Unit> getOnClickAction() {
        return (Function1<Integer, Unit>) onClickAction;
    }

    public final void setOnClickAction(Function1<? super Integer, Unit> action) {
        onClickAction = action;
    }

    public final int getSnoozeMinutesValue() {
        return snoozeMinutesValue;
    }

    public final void setSnoozeMinutesValue(int value) {
        snoozeMinutesValue = value;
    }

    // Looks up a child view by id and caches the result.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A found view is reused; a null result is stored but reads as a miss, so a missing id is
        // searched again each time.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
