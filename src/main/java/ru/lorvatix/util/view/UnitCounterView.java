/*
 * Edits a positive dose amount with minus and plus buttons, a text field and a unit postfix,
 * inflated into a ConstraintLayout. Every change goes through setCounterValue, which stores the
 * float, rewrites the field and notifies the registered listener. Two flags break the loop between
 * the field and the value: ignoreTextChange stops the text watcher from re-parsing text the view
 * wrote itself, and ignoreValueChange stops setCounterValue from rewriting text the user is
 * typing. The constructor reads XML attributes, wires the buttons, focus coloring and postfix tap,
 * then calls refreshDisplay to show the value and the unit. Child views come from a lazily built
 * id cache.
 */
package ru.lorvatix.util.view;

import app.ids.ResourceIds;
import app.ids.StyleableIds;
import app.search4.SimpleTextWatcher;

import static app.util.AppExtensionsKt.formatFloat;
import static app.util.AppExtensionsKt.getColor;
import static app.util.AppExtensionsKt.logError;
import static app.util.AppExtensionsKt.showIf;
import static app.util.AppExtensionsKt.showKeyboard;


import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import me.pills2.app.R;

import ru.lorvatix.data.model.DrugUnit;

public final class UnitCounterView extends ConstraintLayout {

    /**
     * Default for maxValue; with it the plus button never stops in practice.
     */
    public static final float DEFAULT_MAX_VALUE = Float.MAX_VALUE;

    public HashMap viewCache;

    public boolean bottomLineEnabled = true;
    public int colorDefaultRes = R.color.counter_default;
    public int colorFocusedRes = R.color.counter_focused;
    public float counterValue = 1;

    public String hint = "";
    public float minValue = 0.25F;
    public float maxValue = DEFAULT_MAX_VALUE;
    public float stepValue = 0.25F;
    public boolean useRoundedButtons;

    public DrugUnit unit;

    public OnCounterValueChangedListener valueChangedListener;

    /**
     * Both flags are set just before and cleared just after a single call, so they are only true
     * during that nested call.
     */
    public boolean ignoreValueChange;
    public boolean ignoreTextChange;


    // Applies the default arguments selected by the bit mask.
    public UnitCounterView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public UnitCounterView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UnitCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public UnitCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set before any display work because refreshDisplay and getCounterTextWithUnit read the
        // unit's short description.
        this.unit = DrugUnit.TABLETS;

        inflate(getContext(), R.layout.view_tablet_counter, this);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.UnitCounterView, 0, 0);

        try {
            String stringValue = array.getString(2);
            setHint(stringValue != null ? stringValue : "");

            // Runs while attributes are still being read, so stepValue, minValue and maxValue
            // still hold field defaults; no listener can be registered yet, so nobody is notified.
            setCounterValue(array.getFloat(5, 1));
            this.stepValue = array.getFloat(6, 0.25F);
            this.minValue = array.getFloat(4, 0.25F);
            this.maxValue = array.getFloat(3, DEFAULT_MAX_VALUE);
            this.setBottomLineEnabled(array.getBoolean(0, true));
            this.useRoundedButtons = array.getBoolean(1, false);
        } finally {
            array.recycle();
        }

        // Only the backgrounds change; the buttons' click handling is the same either way.
        if (useRoundedButtons) {
            findCachedView(ResourceIds.counter_button_minus).setBackground(androidx.core.content.ContextCompat.getDrawable(this.getContext(), R.drawable.bg_unit_button_rounded_white));
            findCachedView(ResourceIds.counter_button_plus).setBackground(androidx.core.content.ContextCompat.getDrawable(this.getContext(), R.drawable.bg_unit_button_rounded_white));
        }

        ((TextView) findCachedView(ResourceIds.counter_hint)).setText(hint);

        ((EditText) findCachedView(ResourceIds.counter_text)).addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typed text is parsed and stored without comparing it to minValue or maxValue.
            // Example: typing "3.5" stores 3.5 and notifies the listener, but the field is not
            // rewritten, so the caret and what the user typed stay as they are.
            public void afterTextChanged(Editable editable) {
                if (!ignoreTextChange) {
                    Float value = null;

                    try {
                        String text = String.valueOf(editable);
                        // The toFloatOrNull test filters out empty or non-numeric text such as ""
                        // or "1.", leaving the value unchanged; the catch covers any text that
                        // passes it but fails parseFloat.
                        if (kotlin.text.StringsKt.toFloatOrNull(text) != null) {
                            value = Float.parseFloat(text);
                        }
                    } catch (NumberFormatException ignored) {
                    }

                    if (value != null) {
                        // Set so setCounterValue stores and notifies without writing the text back
                        // into the field being edited.
                        ignoreValueChange = true;
                        setCounterValue(value);
                        ignoreValueChange = false;
                    }
                }
            }
        });


        findCachedView(ResourceIds.counter_button_plus).setOnClickListener(v -> {
            requestFocus();
            // The bound is checked before stepping, so a value can pass maxValue by less than one
            // step: with max 2, value 1.9 and step 0.25 the result is 2.15.
            if (counterValue < maxValue) {
                increment();
            }
        });

        findCachedView(ResourceIds.counter_button_minus).setOnClickListener(v -> {
            requestFocus();
            // Same pre-step check for the lower bound: value 0.3 with min 0.25 and step 0.25
            // becomes about 0.05.
            if (counterValue > minValue) {
                decrement();
            }
        });

        // Recolors the hint and the bottom line with the focused or default color resource each
        // time this view's focus changes.
        setOnFocusChangeListener((v, hasFocus) -> {
            int colorRes = hasFocus ? colorFocusedRes : colorDefaultRes;
            int colorFocused = getColor(getContext(), colorRes);
            ((TextView) findCachedView(ResourceIds.counter_hint)).setTextColor(colorFocused);
            findCachedView(ResourceIds.counter_bottom_line).setBackgroundColor(colorFocused);
        });

        // Tapping the unit label moves focus to the number field and shows the keyboard for it.
        findCachedView(ResourceIds.counter_text_postfix).setOnClickListener(v -> {
            findCachedView(ResourceIds.counter_text).requestFocus();
            showKeyboard((EditText) findCachedView(ResourceIds.counter_text));
        });

        refreshDisplay();
    }

    public final DrugUnit getUnit() {
        return unit;
    }

    public final void setUnit(DrugUnit value) {
        unit = value;
        refreshDisplay();
    }

    public final float getCounterValue() {
        return counterValue;
    }

    /**
     * The listener is called on every store, whether the change came from a button, typed text or
     * code.
     */
    public final void setCounterValue(float value) {
        counterValue = value;
        // Skipped only while typed text is being applied, so the field keeps the user's exact
        // input.
        if (!ignoreValueChange) {
            setCounterText(value);
        }

        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(value);
        }
    }

    public final float getStepValue() {
        return stepValue;
    }

    public final void setStepValue(float value) {
        stepValue = value;
    }

    public final float getMaxValue() {
        return maxValue;
    }

    public final void setMaxValue(float value) {
        maxValue = value;
    }

    public final float getMinValue() {
        return minValue;
    }

    public final void setMinValue(float value) {
        minValue = value;
    }

    public final String getHint() {
        return hint;
    }

    public final void setHint(String value) {
        hint = value;
        ((TextView) findCachedView(ResourceIds.counter_hint)).setText(hint);
    }

    public final boolean getBottomLineEnabled() {
        return bottomLineEnabled;
    }


    public final void setBottomLineEnabled(boolean value) {
        bottomLineEnabled = value;
        View counter_bottom_line = findCachedView(ResourceIds.counter_bottom_line);
        showIf(counter_bottom_line, bottomLineEnabled);
    }


    public final void setOnCounterValueChangedListener(OnCounterValueChangedListener listener) {
        valueChangedListener = listener;
    }

    public final int getColorDefaultRes() {
        return colorDefaultRes;
    }

    public final void setColorDefaultRes(int value) {
        colorDefaultRes = value;
    }

    public final int getColorFocusedRes() {
        return colorFocusedRes;
    }

    public final void setColorFocusedRes(int value) {
        colorFocusedRes = value;
    }

    /**
     * Sets both color fields but recolors only the hint now; the bottom line takes the color on
     * its next focus change.
     */
    public final void setSameColor(int colorRes) {
        colorDefaultRes = colorRes;
        colorFocusedRes = colorRes;
        final int colorInt = getColor(getContext(), colorRes);
        ((TextView) findCachedView(ResourceIds.counter_hint)).setTextColor(colorInt);
    }

    public final void applyFont() {
        Typeface font = null;
        try {
            font = androidx.core.content.res.ResourcesCompat.getFont(getContext(), R.font.rubik_medium);
        } catch (Resources.NotFoundException e) {
            String message = e.getMessage();
            message = "Could not get typeface: " + message;
            logError(this, message);
        }

        EditText counterText = (EditText) findCachedView(ResourceIds.counter_text);
        TextView postfix = (TextView) findCachedView(ResourceIds.counter_text_postfix);
        // The 14 sp size is applied even when the font fails to load; only the typeface depends on
        // loading.
        counterText.setTextSize(14f);
        postfix.setTextSize(14f);

        if (font != null) {

            ((EditText) findCachedView(ResourceIds.counter_text)).setTypeface(font);
            ((TextView) findCachedView(ResourceIds.counter_text_postfix)).setTypeface(font);

        }
    }

    public final void decrement() {
        float stepValue = this.stepValue;
        // Subtracts one step without a bound check; the minus button's check is the only lower
        // limit.
        setCounterValue(this.counterValue - stepValue);
    }

    private void setCounterText(float value) {
        // Guards the watcher: setText fires afterTextChanged synchronously, which then returns
        // early instead of parsing the value back.
        ignoreTextChange = true;
        EditText counterText = (EditText) findCachedView(ResourceIds.counter_text);
        Context context = getContext();
        counterText.setText(formatFloat(context, value));
        ignoreTextChange = false;
    }

    public final String getCounterTextWithUnit() {
        Context context = getContext();
        // Joins the formatted value, one space and the unit's short description string.
        return formatFloat(context, this.counterValue) + " " + getResources().getString(this.unit.getShortDescId());
    }

    public final void increment() {
        float stepValue = this.stepValue;
        setCounterValue(this.counterValue + stepValue);
    }

    public final void refreshDisplay() {
        EditText counterText = (EditText) findCachedView(ResourceIds.counter_text);
        Context context = getContext();

        // Unlike setCounterText this leaves ignoreTextChange false, so the watcher parses the
        // written text back and, if it parses, stores it and notifies the listener.
        counterText.setText(formatFloat(context, counterValue));
        TextView postfix = (TextView) findCachedView(ResourceIds.counter_text_postfix);
        postfix.setText(getResources().getString(this.unit.getShortDescId()));
    }

    public final void setNumericInputType() {
        EditText counterText = (EditText) findCachedView(ResourceIds.counter_text);
        counterText.setInputType(2);
    }

    // Looks up a child view by id and caches the result.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Ids map to boxed keys; a null lookup is stored but reads as a miss, so a missing id is
        // searched again on each call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


    public interface OnCounterValueChangedListener {
        void onValueChanged(float value);
    }
}
