package app.alert.presenter;

import android.view.View;

import ru.lorvatix.ui.alarm.AlarmActivity;

/**
 * Click handler that asks the activity's presenter, on every click, to switch between the
 * current-alert layout and the missed-intake layout.
 */
public final class AlarmButtonClickListener implements View.OnClickListener {
   public final AlarmActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.getPresenter().toggleExpanded();
   }

   public AlarmButtonClickListener(AlarmActivity activity) {
      this.activity = activity;
   }
}
