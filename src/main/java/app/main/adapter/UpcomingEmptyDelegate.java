/*
 * Item binder for HomeFragment.EmptyStateItem rows. matches claims any such item, createViewHolder
 * inflates the item_upcoming_empty layout, and binding makes a tap anywhere on the row call rebind
 * on its holder.
 */
package app.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import app.main.HomeFragment;
import app.sections.BinderViewHolder;
import app.sections.ItemBinder;
import me.pills2.app.R;

public final class UpcomingEmptyDelegate extends ItemBinder<HomeFragment.EmptyStateItem, UpcomingEmptyDelegate.EmptyViewHolder> {

  @Override
  public void bindViewHolder(EmptyViewHolder holder, HomeFragment.EmptyStateItem item) {
    // The item itself is not read; each bind installs a fresh listener tied to this holder.
    holder.itemView.setOnClickListener(new EmptyButtonClickListener(holder));
  }

  @Override
  public EmptyViewHolder createViewHolder(ViewGroup parent) {
    View inflate = inflate2(parent, R.layout.item_upcoming_empty);
    return new EmptyViewHolder(inflate);
  }

  @Override
  public boolean matches(Object item) {
      return item instanceof HomeFragment.EmptyStateItem;
  }

  public static final class EmptyViewHolder extends BinderViewHolder<HomeFragment.EmptyStateItem> {

    public EmptyViewHolder(View itemView) {
      super(itemView);
    }

  }
}
