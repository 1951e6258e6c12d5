/*
 * Adapter delegate that shows IntakeTimeModel items in the reminder editor's intake-time layout.
 * createViewHolder inflates the layout, and IntakeTimeHolder looks up its EditText, counter and
 * swipe hint once. bindViewHolder then fills the views from the model and attaches fresh
 * listeners. Those listeners write time and count edits back into that model.
 */
package editor.intaketime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.util.AppExtensionsKt;

import me.pills2.app.R;

import app.sections.BinderViewHolder;
import app.sections.ItemBinder;

import ru.lorvatix.data.model.IntakeTimeModel;
import ru.lorvatix.util.view.UnitCounterView;

public final class IntakeTimeDelegate extends ItemBinder {
    public IntakeTimeDelegate() {
    }

    @Override
    public void bindViewHolder(BinderViewHolder holder, Object item) {
        IntakeTimeHolder intakeTimeHolder = (IntakeTimeHolder) holder;
        IntakeTimeModel timeModel = (IntakeTimeModel) item;
        intakeTimeHolder.timeEditText.setText(timeModel.getTimeString());
        // A new listener on every bind ties a recycled holder to the current model, not the one it
        // showed before.
        intakeTimeHolder.timeEditText.setOnClickListener(new IntakeTimeClickListener(intakeTimeHolder, timeModel));
        intakeTimeHolder.unitCounter.setCounterValue(timeModel.getCount());
        intakeTimeHolder.unitCounter.setUnit(timeModel.getUnit());
        // Replacing the listener after setCounterValue keeps the old listener from receiving the
        // value set for this item.
        intakeTimeHolder.unitCounter.setOnCounterValueChangedListener(new IntakeCountListener(timeModel));
        // Swipeable items show the hint.
        if (timeModel.getCanSwipe()) {
            AppExtensionsKt.show(intakeTimeHolder.getSwipeHint());
        } else {
            // The other items use INVISIBLE rather than GONE, so the hint still takes its space
            // and row height stays the same.
            intakeTimeHolder.getSwipeHint().setVisibility(4);
        }
    }

    @Override
    public BinderViewHolder createViewHolder(ViewGroup viewGroup) {
        // This layout is shared with IntervalTimeDelegate, which uses the same view ids.
        View v = inflate(viewGroup, R.layout.item_editor_intake_time);
        return new IntakeTimeHolder(v);
    }

    @Override
    public boolean matches(Object item) {
        // Only IntakeTimeModel instances go to this delegate; the casts in bindViewHolder rely on
        // this.
        return item instanceof IntakeTimeModel;
    }

    public static final class IntakeTimeHolder extends BinderViewHolder<IntakeTimeModel> {
        public final EditText timeEditText;
        public final UnitCounterView unitCounter;
        public final View swipeHint;

        public IntakeTimeHolder(View view) {
            super(view);
            View editTextView = view.findViewById(R.id.editor_step2_intake_time_edittext);
            timeEditText = (EditText) editTextView;
            View unitsView = view.findViewById(R.id.editor_step2_intake_units);
            unitCounter = (UnitCounterView) unitsView;
            View hintView = view.findViewById(R.id.editor_step2_swipe_hint);
            swipeHint = hintView;
        }

        @Override
        public int getViewType() {
            // The view type follows the bound item's canSwipe flag: 4 when swipeable, 0 otherwise.
            return item.getCanSwipe() ? 4 : 0;
        }

        public final View getSwipeHint() {
            return swipeHint;
        }
    }
}
