package support.recycler.widget;

/**
 * Receives the updates of a list: ranges inserted, removed or changed, and single moves.
 */
public interface ViewLifecycleHolder {

    /**
     * count items starting at position.
     */
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    /**
     * One item at a time.
     */
    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
