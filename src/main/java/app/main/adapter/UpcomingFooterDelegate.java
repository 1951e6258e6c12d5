/*
 * Item binder for HomeFragment.UpcomingHeaderItem rows that inflates item_upcoming_footer. Binding
 * passes the reminders button to underline and makes a tap anywhere on the row call rebind on the
 * holder.
 */
package app.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.main.HomeFragment;
import app.sections.BinderViewHolder;
import app.sections.ItemBinder;
import app.util.AppExtensionsKt;
import me.pills2.app.R;

public final class UpcomingFooterDelegate extends ItemBinder<HomeFragment.UpcomingHeaderItem, UpcomingFooterDelegate.FooterViewHolder> {

   @Override
   public void bindViewHolder(FooterViewHolder holder, HomeFragment.UpcomingHeaderItem item) {
      // Runs on every bind, including for recycled holders, and the item itself is never read.
      AppExtensionsKt.underline(holder.buttonView);
      holder.itemView.setOnClickListener(new FooterClickListener(holder));
   }

   @Override
   public FooterViewHolder createViewHolder(ViewGroup parent) {
      View inflate = inflate2(parent, R.layout.item_upcoming_footer);
      return new FooterViewHolder(inflate);
   }

   @Override
   public boolean matches(Object item) {
    return item instanceof HomeFragment.UpcomingHeaderItem;
   }

   public static final class FooterViewHolder extends BinderViewHolder<HomeFragment.UpcomingHeaderItem> {

     public final TextView buttonView;

     public FooterViewHolder(View itemView) {
       super(itemView);
       // Looked up once per holder; the layout must provide main_show_reminders_btn as a TextView
       // for the cast to succeed.
       View findViewById = itemView.findViewById(R.id.main_show_reminders_btn);
       this.buttonView = ((TextView) findViewById);
     }

   }
}
