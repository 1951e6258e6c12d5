/*
 * An AlertDialog that hosts a TimePicker with OK and Cancel buttons and reports the chosen hour
 * and minute through OnTimeSetListener. The constructor inflates a container view, builds the
 * picker into it, and calls setTime with itself as the picker's change listener. OK passes the
 * picker's current hour and minute to the listener; Cancel adds nothing to the dialog's default
 * closing. Saved state stores hour, minute and title in the dialog's Bundle and replays them
 * through setTime on restore.
 */
package app.numberpicker;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import androidx.appcompat.app.AlertDialog;

public class TimePickerDialog extends AlertDialog implements

    DialogInterface.OnClickListener, TimeChangeListener {
  public final TimePicker picker;
  /**
   * May be null, in which case OK reports nothing.
   */
  public final OnTimeSetListener listener;

  public TimePickerDialog(final Context host, final int alertTheme, final int pickerStyle,
                          final OnTimeSetListener result, final Calendar present,
                          final String title) {
    super(host, alertTheme);
    listener = result;
    // Kept in a field so that onSaveInstanceState can store it.
    this.title = title;
    setTitle(title);
    final CharSequence ok = host.getText(android.R.string.ok);

    // This dialog handles both buttons in onClick.
    setButton(DialogInterface.BUTTON_POSITIVE, ok, this);

    final CharSequence cancel = host.getText(android.R.string.cancel);
    setButton(DialogInterface.BUTTON_NEGATIVE, cancel, this);

    final View view = ((LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                          .inflate(TimePickerLayoutIds.time_picker_dialog_container, null);
    setView(view);
    picker = new TimePicker((ViewGroup) view, pickerStyle);
    // Only present's hour and minute are used. Registering this dialog as the listener makes
    // setTime notify it at once.
    picker.setTime(present.get(Calendar.HOUR_OF_DAY), present.get(Calendar.MINUTE), this);
  }

  /**
   * Invoked through TimePicker.notifyTimeChanged after each wheel change and each setTime.
   */
  public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    final Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
    cal.set(Calendar.MINUTE, minute);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
    case BUTTON_NEGATIVE:

      break;
    case BUTTON_POSITIVE:
      if (listener != null) {
        picker.clearFocus();
        // Reads the picker's calendar at the moment OK is pressed.
        listener.onTimeSet(picker, picker.getHour(), picker.getMinute());
      }
      break;
    }
  }

  public interface OnTimeSetListener {
    void onTimeSet(TimePicker view, int hourOfDay, int minute);
  }

  @Override
  public void onRestoreInstanceState(Bundle state) {
    super.onRestoreInstanceState(state);

    // The keys match onSaveInstanceState; a missing key reads as 0.
    int hour = state.getInt("hour");
    int minute = state.getInt("minute");
    String title = state.getString("title");

    final Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, hour);
    cal.set(Calendar.MINUTE, minute);

    this.title = title;
    setTitle(title);
    // Registers this dialog as the picker's listener again and triggers a change notification.
    picker.setTime(hour, minute, this);
  }

  public String title;

  @Override
  public Bundle onSaveInstanceState() {
    Bundle state = super.onSaveInstanceState();
    state.putInt("hour", picker.getHour());
    state.putInt("minute", picker.getMinute());
    state.putString("title", title);
    return state;
  }
}
