/*
 * Text span that switches the paint to a given typeface for both drawing and measuring, so
 * laid-out widths and line heights match the drawn font. Both paths go through the shared
 * Companion helper, which only sets the typeface on the paint it is given.
 */
package app.ui.paging;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public static final TypefaceHelper Companion = new TypefaceHelper(null);
    public final Typeface typeface;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            a0.r.c.j.a("ds");
            throw null;
        }
        Companion.applyTypeface(textPaint, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        if (textPaint == null) {
            a0.r.c.j.a("paint");
            throw null;
        }
        // Measuring must use the same typeface as drawing; otherwise text would be laid out with
        // the old font's metrics and drawn with the new one.
        Companion.applyTypeface(textPaint, this.typeface);
    }

    public TypefaceSpan(Typeface typeface) {
        if (typeface == null) {
            a0.r.c.j.a("typeface");
            throw null;
        }
        this.typeface = typeface;
    }

    public static final class TypefaceHelper {
        public TypefaceHelper(a0.r.c.f marker) {
        }

        public final void applyTypeface(Paint paint, Typeface typeface) {
            paint.setTypeface(typeface);
        }
    }
}
