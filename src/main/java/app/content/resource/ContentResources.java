/*
 * Placeholder dependency: the constructor only rejects a null StringProvider and keeps no
 * reference to it, so instances hold no state.
 */
package app.content.resource;

import app.resources.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ContentResources {
    public ContentResources(StringProvider resourceWrapper) {
        if (resourceWrapper == null) {
            Intrinsics.checkParameterIsNotNull(resourceWrapper, "resourceWrapper");
            throw null;
        }
    }

}
