/*
 * Formats NumberPicker values as zero-padded two-digit strings in the default locale's digits. It
 * reuses one StringBuilder and Formatter across calls and rebuilds the Formatter only when the
 * locale's zero digit changes.
 */
package app.numberpicker;

import android.widget.NumberPicker;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public class TwoDigitFormatter implements NumberPicker.Formatter {

    /**
     * mFmt writes into this builder, so format() must clear it before each use.
     */
    public final StringBuilder mBuilder = new StringBuilder();

    public java.util.Formatter mFmt;

    public final Object[] mArgs = new Object[1];

    /**
     * Remembers which zero digit mFmt was built for, so format() can tell when the default locale
     * changed.
     */
    public char mZeroDigit;

    public TwoDigitFormatter() {
        Locale tmpLocale = Locale.getDefault();
        updateLocale(tmpLocale);
    }

    public final void updateLocale(Locale locale) {
        mFmt = new Formatter(mBuilder, locale);
        mZeroDigit = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
    }

    @Override
    public String format(int value) {
        final Locale currentLocale = Locale.getDefault();
        final char zeroDigitInCurrentLocale = DecimalFormatSymbols.getInstance(currentLocale).getZeroDigit();

        // Rebuild the formatter when the default locale's digits have changed
        if (mZeroDigit != zeroDigitInCurrentLocale) {
            updateLocale(currentLocale);
        }

        mArgs[0] = value;

        // Without clearing, each result would carry all earlier outputs in front of it.
        mBuilder.delete(0, mBuilder.length());
        // Example: 5 gives "05", 12 gives "12", and 123 gives "123", since the width is a minimum.
        mFmt.format("%02d", mArgs);
        // Formatter.toString returns the builder's contents, which now hold only this value.
        return mFmt.toString();
    }
}
