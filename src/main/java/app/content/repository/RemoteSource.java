/*
 * Holds the REST API service it is given and rejects a null one at construction.
 */
package app.content.repository;

import org.jetbrains.annotations.NotNull;

import app.network.ApiRestService;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSource {

    public final ApiRestService remoteApi;

    public RemoteSource(@NotNull ApiRestService remoteApi) {
        if (remoteApi == null) {
            Intrinsics.checkParameterIsNotNull(remoteApi, "remoteApi");
            throw null;
        }
        this.remoteApi = remoteApi;
    }
}
