/*
 * Writes each value reported by a UnitCounterView into the IntakeTimeIntervalModel it was created
 * for.
 */
package editor.intaketime;

import ru.lorvatix.data.model.IntakeTimeIntervalModel;
import ru.lorvatix.util.view.UnitCounterView;

public final class IntervalCountListener implements UnitCounterView.OnCounterValueChangedListener {
   public final IntakeTimeIntervalModel model;

   public IntervalCountListener(IntakeTimeIntervalModel timeModel) {
      model = timeModel;
   }

   @Override
   public void onValueChanged(float value) {
      // The float is stored as is, without rounding.
      model.setCount(value);
   }
}
