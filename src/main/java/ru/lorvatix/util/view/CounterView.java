/*
 * A focusable counter field. It inflates view_counter, reads a hint from its styleable attributes,
 * and shows counterValue through a replaceable ValueFormatter. The plus and minus
 * CounterButtonViews are wired to StepClickListener, which requests focus and calls
 * setCounterValue. Each setCounterValue call redraws the text with the current formatter, and
 * focus changes recolor the hint and bottom line through applyFocusColor.
 */
package ru.lorvatix.util.view;

import app.ids.ResourceIds;
import app.ids.StyleableIds;
import app.util.AppExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import me.pills2.app.R;

public final class CounterView extends ConstraintLayout {
    /**
     * Starts empty. The constructor replaces it with the styled hint, or keeps it empty when no
     * hint is set.
     */
    public String hint = "";
    public HashMap viewCache;
    /**
     * Starts at 0 and has no bounds of its own; only the minus button keeps it from going below 1.
     */
    public int counterValue;

    /**
     * Formats as plain decimals until a caller sets another formatter.
     */
    public ValueFormatter valueFormatter = new DefaultValueFormatter();

    public static final class DefaultValueFormatter implements ValueFormatter {
        @Override
        public String format(int i) {
            // For example, 12 becomes "12" and -3 becomes "-3".
            return String.valueOf(i);
        }
    }

    /**
     * Formats through a plural resource, so the wording follows the count's plural category.
     */
    public static final class PluralValueFormatter implements ValueFormatter {
        public final Context context;
        public final int pluralRes;

        public PluralValueFormatter(Context context, int i) {
            if (context != null) {
                this.context = context;
                this.pluralRes = i;
                return;
            }
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }

        @Override
        public String format(int i) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. So a form reading "%d items" renders 3 as "3 items".
            String quantityString = this.context.getResources().getQuantityString(this.pluralRes, i, new Object[]{Integer.valueOf(i)});
            Intrinsics.checkExpressionValueIsNotNull(quantityString, "context.resources.getQua…unterValue, counterValue)");
            return quantityString;
        }
    }

    /**
     * Turns the counter value into display text. updateCounterText calls it on every redraw.
     */
    public interface ValueFormatter {
        String format(int i);
    }

    public CounterView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * A focused counter uses counter_focused and an unfocused one uses counter_default. The hint
     * text and the bottom line always get the same color.
     */
    public static final void applyFocusColor(CounterView counterView, boolean z) {
        int i = z ? R.color.counter_focused : R.color.counter_default;
        Context context = counterView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int color = AppExtensionsKt.getColor(context, i);
        ((TextView) counterView.findCachedViewById(ResourceIds.counter_hint)).setTextColor(color);
        View findCachedViewById = counterView.findCachedViewById(ResourceIds.counter_bottom_line);
        findCachedViewById.setBackgroundColor(color);
    }

    /**
     * Reads the formatter at call time, so the text reflects whichever formatter is set now.
     */
    public final void updateCounterText() {
        TextView textView = (TextView) findCachedViewById(ResourceIds.counter_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "counter_text");
        textView.setText(this.valueFormatter.format(this.counterValue));
    }

    public final int getCounterValue() {
        return this.counterValue;
    }

    public final String getHint() {
        return this.hint;
    }

    public final ValueFormatter getValueFormatter() {
        return this.valueFormatter;
    }

    /**
     * No range check is made; any int is stored and redrawn.
     */
    public final void setCounterValue(int value) {
        this.counterValue = value;
        updateCounterText();
    }

    /**
     * Stores the hint and shows it at once. A null hint is rejected by the Kotlin check.
     */
    public final void setHint(String str) {
        if (str != null) {
            this.hint = str;
            TextView textView = (TextView) findCachedViewById(ResourceIds.counter_hint);
            Intrinsics.checkExpressionValueIsNotNull(textView, "counter_hint");
            textView.setText(this.hint);
            return;
        }
        Intrinsics.checkParameterIsNotNull(str, "value");
        throw null;
    }

    /**
     * Only stores the formatter. The shown text keeps the old format until the next
     * setCounterValue or updateCounterText call.
     */
    public final void setValueFormatter(ValueFormatter valueFormatter) {
        if (valueFormatter != null) {
            this.valueFormatter = valueFormatter;
        } else {
            Intrinsics.checkParameterIsNotNull(valueFormatter, "<set-?>");
            throw null;
        }
    }

    public CounterView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context != null) {
            ViewGroup.inflate(context, R.layout.view_counter, this);
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.CounterView, 0, 0);
            try {
                // A missing hint attribute gives null, which is replaced by an empty string so
                // setHint's null check never fires here.
                String string = obtainStyledAttributes.getString(0);
                if (string == null) {
                    string = "";
                }
                setHint(string);
            } finally {
                obtainStyledAttributes.recycle();
            }
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
            // 131072 is ViewGroup.FOCUS_BEFORE_DESCENDANTS, so the counter itself is offered focus
            // before its child views.
            setDescendantFocusability(131072);
            TextView textView = (TextView) findCachedViewById(ResourceIds.counter_hint);
            Intrinsics.checkExpressionValueIsNotNull(textView, "counter_hint");
            textView.setText(this.hint);
            // Gaining focus applies counter_focused, and losing it applies counter_default.
            setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean z) {
                    CounterView.applyFocusColor(CounterView.this, z);
                }
            });
            ((CounterButtonView) findCachedViewById(ResourceIds.counter_button_plus)).setOnClickListener(new StepClickListener(0, this));
            ((CounterButtonView) findCachedViewById(ResourceIds.counter_button_minus)).setOnClickListener(new StepClickListener(1, this));
            // Shows the initial value through the formatter, which is "0" with the default one.
            updateCounterText();
        } else {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
    }

    public CounterView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CounterView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Same memoizing lookup as CounterButtonView. A null result is stored and searched again on
     * the next call.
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
