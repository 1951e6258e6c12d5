package app.sections.support;

/**
 * Listener of a section's items: called with the position within the section and the item, when
 * the item's holder asks for it (on a tap, through {@code BinderViewHolder.rebind()}).
 */
public interface ItemListener<M> {

    /**
     * position counts within the section, not within the whole adapter.
     */
    void onItemClick(int position, M item);
}
