package app.content.repository;

import app.network.ApiRestService;

/**
 * Builds a new AnswerRepository on each get, failing there if the provider gives a null service.
 */
public final class AnswerRepositoryFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<ApiRestService> remoteApiProvider;

  public AnswerRepositoryFactory(javax.inject.Provider<ApiRestService> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public Object get() {
    return new AnswerRepository(this.remoteApiProvider.get());
  }
}
