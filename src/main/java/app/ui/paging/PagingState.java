/*
 * Holds a mutable page count that starts at one.
 */
package app.ui.paging;

public final class PagingState {
    public int pageCount = 1;
}
