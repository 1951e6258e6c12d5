/*
 * Holds the ApiRestService given at construction, rejecting null, and exposes only that field.
 */
package app.content.repository;

import kotlin.jvm.internal.Intrinsics;
import app.network.ApiRestService;

public final class ConsultationRemoteSource {

  public final ApiRestService remoteApi;

  public ConsultationRemoteSource(ApiRestService remoteApi) {
    if (remoteApi == null) {
      Intrinsics.checkParameterIsNotNull(remoteApi, "remoteApi");
      throw null;
    }

    this.remoteApi = remoteApi;
  }
}
