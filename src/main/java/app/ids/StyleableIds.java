package app.ids;

import me.pills2.app.R;

/**
 * Attribute arrays of the app's own views (res/values/attrs.xml). The views read the TypedArray by
 * position, so each array lists its attributes in the order of those positions:
 * CounterButtonView {mode}; CounterView {hint}; RoundTextView {corner radius, fill colour,
 * bottom-left, bottom-right, top-left, top-right radius}; SnoozeTimeView {count text, description,
 * minutes}; UnitCounterView {bottom line, rounded buttons, hint, max, min, value, step}.
 */
public final class StyleableIds {

    /**
     * These are the very arrays from R.styleable, not copies. Writing into one changes what every
     * view reading that styleable sees.
     */
    public static final int[] CounterButtonView = R.styleable.CounterButtonView;
    public static final int[] CounterView = R.styleable.CounterView;
    public static final int[] RoundTextView = R.styleable.RoundTextView;
    public static final int[] SnoozeTimeView = R.styleable.SnoozeTimeView;
    public static final int[] UnitCounterView = R.styleable.UnitCounterView;

    private StyleableIds() {
    }
}
