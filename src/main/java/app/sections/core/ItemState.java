package app.sections.core;

/**
 * Per-item state that a section keeps next to each of its items, at the same index as the item.
 */
public class ItemState {
}
