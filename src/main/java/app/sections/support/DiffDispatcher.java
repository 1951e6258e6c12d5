package app.sections.support;

import java.util.List;

import support.recycler.widget.ViewLifecycleHolder;

/**
 * Works out the updates that turn oldList into newList and reports them to the callback.
 */
public interface DiffDispatcher<M> {

    /**
     * oldList is what the callback shows now; newList is what it must show once the updates are
     * applied.
     */
    void dispatch(ViewLifecycleHolder callback, List<M> oldList, List<M> newList);
}
