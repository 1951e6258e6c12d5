package app.content.repository;

import app.network.ApiRestService;

/**
 * Holds the API service and rejects a null one at construction.
 */
public final class ConsultationRemoteSource {

  public final ApiRestService remoteApi;

  public ConsultationRemoteSource(ApiRestService remoteApi) {
    if (remoteApi == null) {
      a0.r.c.j.a("remoteApi");
      throw null;
    }

    this.remoteApi = remoteApi;
  }
}
