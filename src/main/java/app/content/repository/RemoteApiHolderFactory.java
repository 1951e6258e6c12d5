package app.content.repository;

import app.network.ApiRestService;

/**
 * Builds a new RemoteApiHolder on each get, so a null service from the provider fails there.
 */
public final class RemoteApiHolderFactory implements w.c.b {
  public final z.a.a_2<ApiRestService> remoteApiProvider;

  public RemoteApiHolderFactory(z.a.a_2<ApiRestService> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public Object get() {
    return new RemoteApiHolder(remoteApiProvider.get());
  }
}
