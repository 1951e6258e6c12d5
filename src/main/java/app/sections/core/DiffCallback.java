package app.sections.core;

import java.util.List;

/**
 * Compares an old and a new list of a section by item position, for the diff run by
 * {@code ListSection.setItems}. Items are the same and have the same contents when they are equal.
 */
public abstract class DiffCallback<M> {

    public final List<M> oldList;
    public final List<M> newList;

    /**
     * Both lists are kept as given, not copied; they must not change while the diff runs.
     */
    public DiffCallback(List<M> oldList, List<M> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public int getOldListSize() {
        return oldList.size();
    }

    public int getNewListSize() {
        return newList.size();
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        M oldItem = oldList.get(oldItemPosition);
        M newItem = newList.get(newItemPosition);
        // Null-safe equality: two nulls match, a null and a non-null never do.
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents count as the same exactly when the items are equal, so an item is never
        // reported as the same item with changed contents.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }

    /**
     * Payload of a change of the item; null means a full rebind.
     */
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
