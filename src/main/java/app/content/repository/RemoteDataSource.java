package app.content.repository;

import a0.r.c.Intrinsics;
import app.network.ApiRestService;

/**
 * Holds the api for remote calls; it is required and checked at construction.
 */
public final class RemoteDataSource {

    public final ApiRestService remoteApi;

    public RemoteDataSource(ApiRestService remoteApi) {
        if (remoteApi == null) {
            Intrinsics.a("remoteApi");
            throw null;
        }
        this.remoteApi = remoteApi;
    }

}
