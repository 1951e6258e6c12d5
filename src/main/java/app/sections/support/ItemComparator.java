package app.sections.support;

/**
 * Decides whether two items are the same item and whether their contents are the same.
 */
public interface ItemComparator<M> {

    boolean areItemsTheSame(M o1, M o2);

    boolean areContentsTheSame(M o1, M o2);

    /**
     * Extra data for a partial rebind when the contents differ; null means a full rebind.
     */
    Object getChangePayload(M o1, M o2);
}
