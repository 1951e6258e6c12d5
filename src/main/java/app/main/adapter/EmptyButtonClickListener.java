/*
 * Click listener that calls rebind on the given empty-state holder whenever its view is tapped.
 */
package app.main.adapter;

import android.view.View;

public final class EmptyButtonClickListener implements View.OnClickListener {
  public final UpcomingEmptyDelegate.EmptyViewHolder holder;

  @Override
  public final void onClick(View it) {
    holder.rebind();
  }

  public EmptyButtonClickListener(UpcomingEmptyDelegate.EmptyViewHolder holder) {
    this.holder = holder;
  }
}
