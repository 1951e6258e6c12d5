package app.sections.core;

import app.sections.SectionedAdapter;

/**
 * Keeps the adapter whose views it lists.
 */
public class ViewList {

    /**
     * Fixed at construction; the list always belongs to this one adapter.
     */
    public final SectionedAdapter adapter;

    public ViewList(SectionedAdapter adapter) {
        this.adapter = adapter;
    }
}
