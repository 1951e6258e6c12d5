package app.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Object definition for {@link ItemBinder}
 *
 * @param <M> model type that model section parent will use
 * @see ItemBinder
 */
public class BinderViewHolder<M> extends RecyclerView.ViewHolder {

    public M item;
    public SectionedAdapter adapter;

    /**
     * @param itemView view of item
     */
    public BinderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Passes this holder's position to the bind listeners of the adapter's sections
     */
    public void rebind() {
        // Requires adapter to be set, which happens in SectionedAdapter.onCreateViewHolder; the
        // position is mapped through the adapter's root group.
        adapter.sections.bindItem(this.getAdapterPosition());
    }

    public int getViewType() {
        return 0;
    }

    /**
     * Short name of {@link #getViewType()}, which swipe callbacks read as the swipe directions.
     */
    public final int q() {
        return getViewType();
    }
}
