package app.sections;

import androidx.recyclerview.widget.RecyclerView;

import app.sections.core.ItemState;
import app.sections.support.ItemListener;

/**
 * Section holding at most one item, reported at position 0.
 */
public class ItemSection<M> extends Section {

    public M item;
    public ItemState state;
    public ItemListener<M> listener;

    public ItemSection() {
    }


    public ItemSection(M item) {
        setItem(item);
    }


    /**
     * @return 1 if an item is set and the section is not hidden, else 0
     */
    @Override
    public int getItemCount() {
        return hidden || item == null ? 0 : 1;
    }


    @Override
    public int getPositionFlags(int i, int absolutePosition, RecyclerView.LayoutManager lm) {
        // A lone item touches every edge: 1 left, 2 top, 4 right and 8 bottom add up to 15.
        return 15; //all edges
    }

    @Override
    public Object getItem(int position) {
        // Ignores the position, since there is only one item.
        return item;
    }

    public void setItem(M item) {
        // A null item is ignored, so an item once set can never be cleared through this method.
        if (item == null) {
            return;
        }

        // A null state means no item has been set yet, so the first call reports an insert and
        // later calls report a change.
        boolean wasEmpty = this.state == null;
        if (wasEmpty) {
            this.state = new ItemState();
        }
        this.item = item;

        if (wasEmpty) {
            onInserted(0, 1);
        } else {
            onChanged(0, 1, null);
        }
    }

    public M getItem() {
        return item;
    }

    @Override
    public void bindItem(int position) {
        // Only position 0 exists, and nothing is reported while the section is hidden or empty.
        if (listener != null && position == 0 && getItemCount() > 0) {
            listener.onItemClick(position, item);
        }
    }

    /**
     * Short name of {@link #setItem(Object)}.
     */
    public void a(M item) {
        setItem(item);
    }

    /**
     * Name of {@link #getItem()} under which the editor reads the interval section.
     */
    public M getValue() {
        return item;
    }
}
