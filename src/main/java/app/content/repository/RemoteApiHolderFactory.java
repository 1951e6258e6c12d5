/*
 * Dagger factory that creates a separate RemoteApiHolder on each get call from the ApiRestService
 * the provider returns.
 */
package app.content.repository;

import app.network.ApiRestService;

public final class RemoteApiHolderFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ApiRestService> remoteApiProvider;

  public RemoteApiHolderFactory(javax.inject.Provider<ApiRestService> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public Object get() {
    return new RemoteApiHolder(remoteApiProvider.get());
  }
}
