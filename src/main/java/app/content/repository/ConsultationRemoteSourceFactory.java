package app.content.repository;

import app.network.ApiRestService;

public final class ConsultationRemoteSourceFactory implements w.c.b {
  public final z.a.a_2<ApiRestService> remoteApiProvider;

  public ConsultationRemoteSourceFactory(z.a.a_2<ApiRestService> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Static helper that builds a factory from the given provider.
   */
  public static ConsultationRemoteSourceFactory create(
      z.a.a_2<ApiRestService> remoteApiProvider) {
    return new ConsultationRemoteSourceFactory(remoteApiProvider);
  }

  @Override
  public Object get() {
    // A new source is created on each get, with the service taken from the provider.
    return new ConsultationRemoteSource(remoteApiProvider.get());
  }
}
