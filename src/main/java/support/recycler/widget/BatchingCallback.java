/*
 * One pending update is held in the lastEvent fields. Each insert, remove or change either widens
 * that update or flushes it and takes its place. A move is never held: it flushes the pending
 * update and goes straight through, so the wrapped callback receives updates in their original
 * order.
 */
package support.recycler.widget;

/**
 * Merges consecutive updates of the same kind into one range before passing them to the wrapped
 * callback. {@link #flush()} must be called at the end to send the last held update.
 */
public class BatchingCallback implements ViewLifecycleHolder {

    private static final int TYPE_NONE = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_REMOVE = 2;
    private static final int TYPE_CHANGE = 3;

    final ViewLifecycleHolder wrapped;

    /**
     * lastEventPosition and lastEventCount mean something only while lastEventType is not
     * TYPE_NONE.
     */
    int lastEventType = TYPE_NONE;
    int lastEventPosition = -1;
    int lastEventCount = -1;
    Object lastEventPayload = null;

    public BatchingCallback(ViewLifecycleHolder callback) {
        wrapped = callback;
    }

    /**
     * Sends the held update, if any, to the wrapped callback.
     */
    public void flush() {
        if (lastEventType == TYPE_NONE) {
            return;
        }
        switch (lastEventType) {
            case TYPE_ADD:
                wrapped.onInserted(lastEventPosition, lastEventCount);
                break;
            case TYPE_REMOVE:
                wrapped.onRemoved(lastEventPosition, lastEventCount);
                break;
            case TYPE_CHANGE:
                wrapped.onChanged(lastEventPosition, lastEventCount, lastEventPayload);
                break;
        }
        // Position and count are left as they are; they are ignored until a new type is set.
        lastEventPayload = null;
        lastEventType = TYPE_NONE;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert merges when it starts inside the held range or just after it. For example, a
        // held add at 3 with count 2 covers 3 and 4, so a further add at 5 with count 1 becomes
        // position 3, count 3.
        if (lastEventType == TYPE_ADD && position >= lastEventPosition
                && position <= lastEventPosition + lastEventCount) {
            lastEventCount += count;
            lastEventPosition = Math.min(position, lastEventPosition);
            return;
        }
        flush();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = TYPE_ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // A removal merges when the held range starts inside the new range or just after it, as
        // repeated removals at one index do. For example, a held remove at 4 with count 1, then a
        // remove at 3 with count 1, gives position 3, count 2.
        if (lastEventType == TYPE_REMOVE && lastEventPosition >= position
                && lastEventPosition <= position + count) {
            lastEventCount += count;
            lastEventPosition = position;
            return;
        }
        flush();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = TYPE_REMOVE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        flush();
        wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Changes merge only when the ranges overlap or touch and the payload is the same object,
        // compared by reference. For example, a held change at 2 with count 2 ends at 4; a change
        // at 4 with count 3 gives position 2 and end max(4, 7), so count 5.
        if (lastEventType == TYPE_CHANGE
                && !(position > lastEventPosition + lastEventCount
                || position + count < lastEventPosition || lastEventPayload != payload)) {
            // take the union of the two ranges
            int previousEnd = lastEventPosition + lastEventCount;
            lastEventPosition = Math.min(position, lastEventPosition);
            lastEventCount = Math.max(previousEnd, position + count) - lastEventPosition;
            return;
        }
        flush();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventPayload = payload;
        lastEventType = TYPE_CHANGE;
    }
}
