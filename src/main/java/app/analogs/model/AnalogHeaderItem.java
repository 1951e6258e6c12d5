/*
 * Header row item for the analogs list; its constructor only rejects a null title.
 */
package app.analogs.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnalogHeaderItem {

    public AnalogHeaderItem(String title) {
        if (title == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        }
    }
}
