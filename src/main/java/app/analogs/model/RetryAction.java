/*
 * Wraps a retry callback, which may be null; ActionClickListener runs it on click.
 */
package app.analogs.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction {

    public final Function0<Unit> callback;

    public RetryAction(Function0<Unit> callback) {

        this.callback = callback;
    }
}
