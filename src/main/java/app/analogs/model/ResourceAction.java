/*
 * Holds a string provider, which must not be null, and an onRetry callback that starts as null and
 * can be assigned later because it is public and not final.
 */
package app.analogs.model;

import app.resources.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceAction {

    public final StringProvider resourceWrapper;

    public Function0<Unit> onRetry;

    public ResourceAction(StringProvider resourceWrapper) {
        if (resourceWrapper == null) {
            Intrinsics.checkParameterIsNotNull(resourceWrapper, "resourceWrapper");
            throw null;
        }

        this.resourceWrapper = resourceWrapper;
    }
}
