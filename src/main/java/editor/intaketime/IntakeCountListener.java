/*
 * Copies each new counter value from a UnitCounterView straight into the IntakeTimeModel it was
 * built with.
 */
package editor.intaketime;

import ru.lorvatix.data.model.IntakeTimeModel;
import ru.lorvatix.util.view.UnitCounterView;

public final class IntakeCountListener implements UnitCounterView.OnCounterValueChangedListener {
   public final IntakeTimeModel model;

   public IntakeCountListener(IntakeTimeModel timeModel) {
    model = timeModel;
   }

   @Override
   public void onValueChanged(float value) {
      // The float passes unchanged, so fractional counts are stored as given.
      model.setCount(value);
   }
}
