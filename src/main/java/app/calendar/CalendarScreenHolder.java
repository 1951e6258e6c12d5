package app.calendar;

/**
 * What the calendar's add-reminder listener holds on to: the screen whose listener it reports to.
 */
public final class CalendarScreenHolder {
    public final CalendarFragment fragment;

    /**
     * A strong reference: whatever keeps this holder also keeps the fragment.
     */
    public CalendarScreenHolder(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
