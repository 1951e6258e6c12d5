/*
 * Dagger factory for ConsultationRemoteSource. create wraps a provider in a new factory, and each
 * get builds a new source from the provider's current ApiRestService.
 */
package app.content.repository;

import app.network.ApiRestService;

public final class ConsultationRemoteSourceFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ApiRestService> remoteApiProvider;

  public ConsultationRemoteSourceFactory(javax.inject.Provider<ApiRestService> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  public static ConsultationRemoteSourceFactory create(
      javax.inject.Provider<ApiRestService> remoteApiProvider) {
    return new ConsultationRemoteSourceFactory(remoteApiProvider);
  }

  @Override
  public Object get() {
    return new ConsultationRemoteSource(remoteApiProvider.get());
  }
}
