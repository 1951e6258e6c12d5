/*
 * Click listener that calls rebind on the given footer holder whenever its view is tapped.
 */
package app.main.adapter;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
  public final UpcomingFooterDelegate.FooterViewHolder holder;

  @Override
  public final void onClick(View it) {
    holder.rebind();
  }

  public FooterClickListener(UpcomingFooterDelegate.FooterViewHolder holder) {
    this.holder = holder;
  }
}
