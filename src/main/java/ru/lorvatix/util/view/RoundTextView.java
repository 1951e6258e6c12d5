/*
 * Draws a text view's background as a filled rounded rectangle built from a ShapeDrawable with a
 * RoundRectShape. Attribute-aware constructors read fill color and radii from XML first, then
 * build the background. A uniform radius, when set, overrides the four per-corner radii.
 * setFillColor and setEveryCornerRadius rebuild the background immediately, while direct writes to
 * the public fields take effect only after applyBackground is called.
 */
package ru.lorvatix.util.view;

import app.ids.StyleableIds;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class RoundTextView extends AppCompatTextView {

    public int fillColor;
    public float topLeftRadius = 5;
    public float topRightRadius = 5;
    public float bottomLeftRadius = 5;
    public float bottomRightRadius = 5;
    /**
     * Float.MIN_VALUE marks "not set" after attribute reading. With the context-only constructor
     * it stays 0, which is not the marker, so all corners get radius 0.
     */
    public float everyCornerRadius;


    public RoundTextView(Context context) {
        super(context);
        applyBackground();
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.readAttributes(context, attrs);
        this.applyBackground();
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.readAttributes(context, attrs);
        this.applyBackground();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.RoundTextView, 0, 0);

        try {
            fillColor = attributes.getColor(1, Color.TRANSPARENT);
            // getDimension returns pixels; when index 0 is absent the marker is kept so
            // applyBackground falls back to per-corner radii.
            everyCornerRadius = attributes.getDimension(0, Float.MIN_VALUE);

            topLeftRadius = attributes.getDimension(4, 5);
            topRightRadius = attributes.getDimension(5, 5);
            bottomLeftRadius = attributes.getDimension(2, 5);
            bottomRightRadius = attributes.getDimension(3, 5);

        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            attributes.recycle();
        }
    }

    public final void applyBackground() {
        ShapeDrawable drawable;
        float[] defaultRadius;
        Paint paint;
        // Exact comparison against the marker: any value read from XML, including 0, selects the
        // uniform branch.
        if (everyCornerRadius != Float.MIN_VALUE) {
            defaultRadius = new float[]{everyCornerRadius, everyCornerRadius, everyCornerRadius, everyCornerRadius, everyCornerRadius, everyCornerRadius, everyCornerRadius, everyCornerRadius};
            drawable = new ShapeDrawable();
            drawable.setShape(new RoundRectShape(defaultRadius, null, null));
            paint = drawable.getPaint();
            paint.setColor(fillColor);

        } else {
            float topLeftRadius = this.topLeftRadius;
            float topRightRadius = this.topRightRadius;
            float bottomLeftRadius = this.bottomLeftRadius;
            float bottomRightRadius = this.bottomRightRadius;
            // RoundRectShape takes x/y pairs clockwise from top-left, so bottom-right comes before
            // bottom-left; each corner repeats its radius for a circular arc.
            defaultRadius = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            drawable = new ShapeDrawable();
            drawable.setShape(new RoundRectShape(defaultRadius, null, null));
            paint = drawable.getPaint();
            paint.setColor(fillColor);
        }
        setBackground(drawable);

    }

    public final void setFillColor(int color) {
        fillColor = color;
        applyBackground();
    }

    /**
     * The int is stored as a float radius; because it can never equal Float.MIN_VALUE, calling
     * this always switches to the uniform-radius branch.
     */
    public final void setEveryCornerRadius(int radius) {
        everyCornerRadius = radius;
        applyBackground();
    }
}
