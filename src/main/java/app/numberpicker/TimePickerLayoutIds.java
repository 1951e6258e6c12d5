package app.numberpicker;

import me.pills2.app.R;

/**
 * The layouts of the spinner time picker and of its dialog.
 */
public final class TimePickerLayoutIds {
    public static final int time_picker = R.layout.time_picker;
    public static final int time_picker_dialog_container = R.layout.time_picker_dialog_container;

    /**
     * Holds constants only and is never instantiated.
     */
    private TimePickerLayoutIds() {
    }
}
