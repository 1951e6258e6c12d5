/*
 * Adapter delegate for IntakeTimeIntervalModel items. It reuses the intake-time layout, gives it
 * an interval-start hint and has no swipe hint. createViewHolder inflates that layout, and
 * IntervalTimeHolder finds the EditText, its TextInputLayout and the counter. bindViewHolder fills
 * them from the model and attaches listeners that write time and count changes back into that
 * model.
 */
package editor.intaketime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import me.pills2.app.R;

import app.sections.BinderViewHolder;
import app.sections.ItemBinder;

import ru.lorvatix.data.model.IntakeTimeIntervalModel;
import ru.lorvatix.util.view.UnitCounterView;

public final class IntervalTimeDelegate extends ItemBinder {
    public IntervalTimeDelegate() {
    }

    @Override
    public void bindViewHolder(BinderViewHolder viewHolder, Object item) {
        IntervalTimeHolder intakeTimeHolder = (IntervalTimeHolder) viewHolder;
        IntakeTimeIntervalModel timeModel = (IntakeTimeIntervalModel) item;
        // The context comes from the bound view, and the click listener keeps it too for showing
        // its dialog.
        Context context = intakeTimeHolder.timeEditText.getContext();
        // The hint is set on every bind because the shared layout carries the plain intake-time
        // hint by default.
        intakeTimeHolder.timeInputLayout.setHint(context.getString(R.string.reminder_editor_intake_time_interval_start));
        intakeTimeHolder.timeEditText.setText(timeModel.getTimeString());
        // A fresh listener per bind points a recycled holder at the current model.
        intakeTimeHolder.timeEditText.setOnClickListener(new IntervalTimeClickListener(timeModel, context, intakeTimeHolder));
        intakeTimeHolder.unitCounter.setCounterValue(timeModel.getCount());
        intakeTimeHolder.unitCounter.setUnit(timeModel.getUnit());
        // Attached after setCounterValue, so setting the initial value does not pass through this
        // model's listener.
        intakeTimeHolder.unitCounter.setOnCounterValueChangedListener(new IntervalCountListener(timeModel));
    }

    @Override
    public BinderViewHolder createViewHolder(ViewGroup viewGroup) {
        // Same layout as IntakeTimeDelegate; this holder just leaves its swipe hint alone.
        View v = inflate(viewGroup, R.layout.item_editor_intake_time);
        return new IntervalTimeHolder(v);
    }

    @Override
    public boolean matches(Object item) {
        // Only IntakeTimeIntervalModel instances reach this delegate, which the casts in
        // bindViewHolder depend on.
        return item instanceof IntakeTimeIntervalModel;
    }

    public static final class IntervalTimeHolder extends BinderViewHolder<IntakeTimeIntervalModel> {
        public final EditText timeEditText;
        public final TextInputLayout timeInputLayout;
        public final UnitCounterView unitCounter;

        public IntervalTimeHolder(View view) {
            super(view);
            View editTextView = view.findViewById(R.id.editor_step2_intake_time_edittext);
            timeEditText = (EditText) editTextView;
            // The input layout is kept so bindViewHolder can change its hint text.
            View inputLayoutView = view.findViewById(R.id.editor_step2_intake_time_inputlayout);
            timeInputLayout = (TextInputLayout) inputLayoutView;
            View unitsView = view.findViewById(R.id.editor_step2_intake_units);
            unitCounter = (UnitCounterView) unitsView;
        }
    }
}
