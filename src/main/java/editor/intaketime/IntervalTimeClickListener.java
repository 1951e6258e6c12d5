/*
 * Shows a time dialog for an interval's start time and stores the chosen time in the
 * IntakeTimeIntervalModel. It then copies the stored string into the holder's EditText. The
 * context comes in at construction, and the dialog opens at the model's current string.
 */
package editor.intaketime;

import android.content.Context;
import android.view.View;

import app.util.AppExtensionsKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.lorvatix.data.model.IntakeTimeIntervalModel;

public final class IntervalTimeClickListener implements View.OnClickListener {
    public final IntakeTimeIntervalModel model;
    public final Context context;
    public final IntervalTimeDelegate.IntervalTimeHolder holder;

    public IntervalTimeClickListener(IntakeTimeIntervalModel timeModel, Context viewContext, IntervalTimeDelegate.IntervalTimeHolder intervalTimeHolder) {
        model = timeModel;
        context = viewContext;
        holder = intervalTimeHolder;
    }

    @Override
    public final void onClick(View it) {
        // Unlike the intake-time listener, the dialog's starting value comes from the model, not
        // from the field's text.
        String timeString = model.getTimeString();
        Context context = this.context;
        AppExtensionsKt.showTimeDialog(context, timeString, (Function2) (new Function2() {
            @Override
            public Object invoke(Object hourValue, Object minuteValue) {
                // Unboxes the two Number arguments into the int overload and returns Unit to the
                // Kotlin caller.
                this.invoke(((Number) hourValue).intValue(), ((Number) minuteValue).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int hour, int minute) {
                // Begins from the current date and time; only hour and minute are overwritten, so
                // seconds and date stay those of now.
                Calendar selectedTime = Calendar.getInstance();
                // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE
                selectedTime.set(11, hour);
                selectedTime.set(12, minute);
                IntakeTimeIntervalModel timeModel = model;
                Date time = selectedTime.getTime();
                timeModel.setTimeString(AppExtensionsKt.toHourAndMinutes(time));
                // The model is updated first and the field reads from it, so both hold the same
                // string.
                holder.timeEditText.setText((CharSequence) model.getTimeString());
            }
        }));
    }
}
