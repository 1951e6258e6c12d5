/*
 * Opens a time dialog when an intake-time field is tapped. The chosen hour and minute are written
 * to the IntakeTimeModel as a formatted string, then shown in the holder's EditText. The model is
 * updated before the field, so the field shows exactly what the model stores.
 */
package editor.intaketime;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.util.AppExtensionsKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.lorvatix.data.model.IntakeTimeModel;

public final class IntakeTimeClickListener implements View.OnClickListener {
    public final IntakeTimeDelegate.IntakeTimeHolder holder;
    public final IntakeTimeModel model;

    public IntakeTimeClickListener(IntakeTimeDelegate.IntakeTimeHolder intakeTimeHolder, IntakeTimeModel timeModel) {
        holder = intakeTimeHolder;
        model = timeModel;
    }

    @Override
    public final void onClick(View it) {
        // The dialog's starting value is whatever the field shows now, not the model's string.
        Editable text = holder.timeEditText.getText();
        Context context = holder.timeEditText.getContext();
        AppExtensionsKt.showTimeDialog(context, text.toString(), (Function2) (new Function2() {
            @Override
            public Object invoke(Object hourValue, Object minuteValue) {
                // The generic Function2 entry unboxes both numbers and hands them to the int
                // overload, then returns Unit as Kotlin expects.
                this.invoke(((Number) hourValue).intValue(), ((Number) minuteValue).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int hour, int minute) {
                // getInstance starts from the current moment, so only hour and minute take the
                // picked values; date and seconds are those of now.
                Calendar selectedTime = Calendar.getInstance();
                // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE
                selectedTime.set(11, hour);
                selectedTime.set(12, minute);
                IntakeTimeModel timeModel = model;
                Date time = selectedTime.getTime();
                timeModel.setTimeString(AppExtensionsKt.toHourAndMinutes(time));
                // Reads back from the model rather than formatting again, so the text matches the
                // stored string.
                holder.timeEditText.setText((CharSequence) model.getTimeString());
            }
        }));
    }
}
