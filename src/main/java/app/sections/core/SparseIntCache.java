package app.sections.core;

import android.util.SparseIntArray;

/**
 * Cache of int values per adapter position (span sizes, span indexes, view types, position flags).
 * Every change reported by the sections clears it.
 */
public class SparseIntCache {

    /**
     * SparseIntArray.get returns 0 for a missing key unless a default is passed.
     */
    public final SparseIntArray values = new SparseIntArray();
}
