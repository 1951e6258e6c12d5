/*
 * The constructor builds the seven day labels once and keeps them in dayViews. setSelectedWeekDays
 * only recolours and fades those same labels, so it can be called again whenever a schedule
 * changes without adding or removing views.
 */
package ru.lorvatix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import me.pills2.app.R;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

/**
 * A row of the seven week days, Monday first, with the days of a reminder's schedule
 * highlighted. Days come as the strings stored in days_of_week: "1" for Monday to "7" for Sunday.
 */
public final class WeekTextGroup extends LinearLayout {
    public final TextView[] dayViews = new TextView[7];

    public WeekTextGroup(Context context) {
        this(context, null);
    }

    public WeekTextGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            // DayOfWeek.of(1) is Monday, so label i shows day i + 1; its short name follows the
            // default locale at construction time.
            dayView.setText(DayOfWeek.of(i + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            dayView.setTextColor(ContextCompat.getColor(context, R.color.textview_default_text));
            // Width 0 with weight 1 splits the row into seven equal columns, whatever the length
            // of each name.
            addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            dayViews[i] = dayView;
        }
    }

    public final void setSelectedWeekDays(List<String> selectedWeekDays) {
        for (int i = 0; i < 7; i++) {
            // Matching is by exact string: "1" selects Monday, but "01" would not. An empty list
            // dims all seven days, and a null list throws.
            boolean selected = selectedWeekDays.contains(String.valueOf(i + 1));
            dayViews[i].setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.primary_green : R.color.textview_default_text));
            dayViews[i].setAlpha(selected ? 1f : 0.5f);
        }
    }
}
