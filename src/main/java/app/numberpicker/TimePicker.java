/*
 * A two-wheel hour and minute picker view, backed by a Calendar and used inside TimePickerDialog.
 * The constructor inflates the layout into itself under the given style, wires both NumberPickers
 * to one change listener, and adds itself to the container. On each wheel change, calendar is
 * copied into tempCalendar and the step is applied there, so a wrap rolls into the neighbouring
 * unit. The resulting hour and minute are then written back, both wheels are refreshed and the
 * listener is notified. setTime installs the listener, and saved state keeps only the calendar's
 * millisecond time.
 */
package app.numberpicker;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import app.util.AppExtensionsKt;

public class TimePicker extends FrameLayout {
  /**
   * Holds the selected time. The wheels change only its hour and minute, so the date part stays as
   * set at construction or restore.
   */
  public Calendar calendar;
  /**
   * Scratch copy for wheel arithmetic, so a carry past midnight never reaches calendar's date.
   */
  public Calendar tempCalendar;
  
  /**
   * Returned by isEnabled in place of View's own flag; setEnabled updates it.
   */
  public boolean enabled = true;
  public NumberPicker hourPicker;
  public NumberPicker minutePicker;
  public TimeChangeListener listener;
  public EditText hourInput;
  public EditText minuteInput;

  @SuppressWarnings("deprecation")
  public TimePicker(final ViewGroup container, int pickerStyle) {
    super(container.getContext());
    final Context context = container.getContext();
    // Inflating through a ContextThemeWrapper applies pickerStyle to the inflated wheels.
    final LayoutInflater inflater = (LayoutInflater)
                                        new ContextThemeWrapper(context, pickerStyle)
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaching to this view is what lets the findViewById calls below find the wheels.
    inflater.inflate(TimePickerLayoutIds.time_picker, this, true);

    tempCalendar = Calendar.getInstance();
    calendar = Calendar.getInstance();

    final NumberPicker.OnValueChangeListener onChangeListener
        = new NumberPicker.OnValueChangeListener() {
      public void onValueChange(final NumberPicker picker,
                                final int oldVal, final int newVal) {
        hideKeyboard(TimePicker.this);

              // Starts from the committed time, so the arithmetic works on a fresh copy each time.
              tempCalendar.setTimeInMillis(calendar.getTimeInMillis());

              if (picker == hourPicker) {
                final int maxValue = tempCalendar.getActualMaximum(Calendar.HOUR_OF_DAY);
                // A step from the top value to 0 is a wrap forward, so one unit is added; e.g.
                // minute 59 to 0 at 10:59 gives 11:00 and the hour wheel follows.
                if (oldVal == maxValue && newVal == 0) {
                  tempCalendar.add(Calendar.HOUR_OF_DAY, 1);
                } else if (oldVal == 0 && newVal == maxValue) {
                  // Wrap backward: minute 0 to 59 at 11:00 gives 10:59.
                  tempCalendar.add(Calendar.HOUR_OF_DAY, -1);
                } else {
                  // A plain step adds the signed difference, e.g. hour 5 to 7 adds 2.
                  tempCalendar.add(Calendar.HOUR_OF_DAY, newVal - oldVal);
                }
              } else if (picker == minutePicker) {
                final int maxValue = tempCalendar.getActualMaximum(Calendar.MINUTE);
                if (oldVal == maxValue && newVal == 0) {
                  tempCalendar.add(Calendar.MINUTE, 1);
                } else if (oldVal == 0 && newVal == maxValue) {
                  tempCalendar.add(Calendar.MINUTE, -1);
                } else {
                  tempCalendar.add(Calendar.MINUTE, newVal - oldVal);
                }
              } else {
                // The listener is attached only to the two wheels, so any other picker is
                // rejected.
                throw new IllegalArgumentException();
              }

              // Only hour and minute are copied back, so a wrap from 23 to 0 changes the hour
              // without moving calendar to the next day.
              setCalendarTime(
                  tempCalendar.get(Calendar.HOUR_OF_DAY),
                  tempCalendar.get(Calendar.MINUTE));
              // Refreshes both wheels so that a carry into the hour shows on the hour wheel.
              updatePickers();
              notifyTimeChanged();
            }
    };
    hourPicker = (NumberPicker) findViewById(TimePickerResourceIds.timepicker_hour);
    hourPicker.setFormatter(new TwoDigitFormatter());
    // Long-press repeat every 100 ms on hours and every 200 ms on minutes.
    hourPicker.setOnLongPressUpdateInterval(100);
    hourPicker.setOnValueChangedListener(onChangeListener);
    hourInput = AppExtensionsKt.findInputField(hourPicker);

    minutePicker = (NumberPicker) findViewById(TimePickerResourceIds.timepicker_minute);
    minutePicker.setFormatter(new TwoDigitFormatter());
    // The minute range is set here; the hour range is first set by updatePickers.
    minutePicker.setMinValue(0);
    minutePicker.setMaxValue(tempCalendar.getActualMaximum(Calendar.MINUTE));
    minutePicker.setOnLongPressUpdateInterval(200);
    minutePicker.setOnValueChangedListener(onChangeListener);
    minuteInput = AppExtensionsKt.findInputField(minutePicker);


    // Starts at the current time; the wheels show it only once updatePickers runs, as setTime
    // does.
    calendar.setTimeInMillis(System.currentTimeMillis());

    if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
      // Promoted from auto so that this view's accessibility events are reported.
      setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
    container.addView(this);
  }

  /**
   * The listener is assigned after the wheels update and before the notify, so the new callback
   * receives this time at once.
   */
  public void setTime(int hourOfDay, int minuteOfHour, TimeChangeListener callback) {
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    calendar.set(Calendar.MINUTE, minuteOfHour);
    updatePickers();
    listener = callback;
    notifyTimeChanged();
  }

  /**
   * Saves only the millisecond time; the Parcel constructor reads fields in the same order that
   * writeToParcel writes them.
   */
  public static class TimePickerState extends View.BaseSavedState {
    public final long timeMillis;

    public TimePickerState(Parcelable prt, Calendar cal) {
      super(prt);
      timeMillis = cal.getTimeInMillis();
    }

    private TimePickerState(Parcel in) {
      super(in);
      timeMillis = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeLong(timeMillis);
    }

    public static final Parcelable.Creator<TimePickerState> CREATOR =
        new Parcelable.Creator<TimePickerState>() {
          public TimePickerState createFromParcel(Parcel in) {
            return new TimePickerState(in);
          }
          public TimePickerState[] newArray(int size) {
            return new TimePickerState[size];
          }
        };
  }

  /**
   * Ranges are set before values so that setValue is not clamped against an old range. Clearing
   * the displayed values makes the minute wheel render through its formatter.
   */
  public final void updatePickers() {
    hourPicker.setMinValue(0);
    hourPicker.setMaxValue(calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
    hourPicker.setWrapSelectorWheel(true);

    minutePicker.setDisplayedValues(null /* displayedValues */);
    minutePicker.setMinValue(0);
    minutePicker.setMaxValue(calendar.getActualMaximum(Calendar.MINUTE));
    minutePicker.setWrapSelectorWheel(true);

    minutePicker.setValue(calendar.get(Calendar.MINUTE));
    hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
    minuteInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    onPopulateAccessibilityEvent(event);
    return true;
  }

  public int getHour(){
    return calendar.get(Calendar.HOUR_OF_DAY);
  }

  public int getMinute(){
    return calendar.get(Calendar.MINUTE);
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // The state must be the TimePickerState from onSaveInstanceState, since it is cast without a
    // check. A fresh Calendar replaces calendar, and no listener is notified.
    TimePickerState ts = (TimePickerState) state;
    super.onRestoreInstanceState(ts.getSuperState());
    calendar = Calendar.getInstance();
    calendar.setTimeInMillis(ts.timeMillis);
    updatePickers();
  }

  @Override
  public Parcelable onSaveInstanceState() {
    final Parcelable superState = super.onSaveInstanceState();
    return new TimePickerState(superState, calendar);
  }

  @Override
  public void setEnabled(boolean enabled) {
    hourPicker.setEnabled(enabled);
    minutePicker.setEnabled(enabled);
    this.enabled = enabled;
  }
  
  /**
   * Sets only these two fields; the other fields of calendar keep their values.
   */
  public final void setCalendarTime(int hourOfDay, int minute) {
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    calendar.set(Calendar.MINUTE, minute);
  }

  /**
   * Sends a selection accessibility event on every call. The listener, when set, must be a
   * TimePickerDialog, because the call casts it to that class.
   */
  public final void notifyTimeChanged() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    if (listener != null) {
      ((TimePickerDialog) listener).onTimeChanged(TimePicker.this, getHour(), getMinute());
    }
  }

  /**
   * Checks the minute input first. Only the field that the input method is serving loses focus,
   * and the keyboard is then hidden via this view's window token.
   */
  public static void hideKeyboard(TimePicker picker) {
    InputMethodManager imm = (InputMethodManager) picker.getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      if (imm.isActive(picker.minuteInput)) {
        picker.minuteInput.clearFocus();
        imm.hideSoftInputFromWindow(picker.getWindowToken(), 0);
      } else if (imm.isActive(picker.hourInput)) {
        picker.hourInput.clearFocus();
        imm.hideSoftInputFromWindow(picker.getWindowToken(), 0);
      }
    }
  }
}
