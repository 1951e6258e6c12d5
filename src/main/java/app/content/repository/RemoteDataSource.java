/*
 * Holds the ApiRestService that remote calls go through. A null service is rejected by Kotlin's
 * parameter check, which throws before the field is set.
 */
package app.content.repository;

import kotlin.jvm.internal.Intrinsics;
import app.network.ApiRestService;

public final class RemoteDataSource {

    public final ApiRestService remoteApi;

    public RemoteDataSource(ApiRestService remoteApi) {
        if (remoteApi == null) {
            Intrinsics.checkParameterIsNotNull(remoteApi, "remoteApi");
            throw null;
        }
        this.remoteApi = remoteApi;
    }

}
