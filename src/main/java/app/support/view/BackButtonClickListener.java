/*
 * Click listener that ignores the clicked view and hands every click to the held activity's
 * onBackPressed.
 */
package app.support.view;

import android.view.View;

import ru.lorvatix.ui.support.SupportActivity;

public final class BackButtonClickListener implements View.OnClickListener {
   public final SupportActivity activity;

   public final void onClick(View view) {
      this.activity.onBackPressed();
   }

   public BackButtonClickListener(SupportActivity activity) {
      this.activity = activity;
   }
}
