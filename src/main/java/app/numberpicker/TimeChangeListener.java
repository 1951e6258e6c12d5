/*
 * Empty marker type; TimePicker casts any listener of this type to TimePickerDialog before calling
 * it.
 */
package app.numberpicker;

public interface TimeChangeListener {
}
