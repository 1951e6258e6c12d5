/*
 * Creates a new AnswerRepository on each get call, using the ApiRestService that remoteApiProvider
 * supplies at that moment.
 */
package app.content.repository;

import app.network.ApiRestService;

public final class AnswerRepositoryFactory implements w.c.b {

  public final z.a.a_2<ApiRestService> remoteApiProvider;

  public AnswerRepositoryFactory(z.a.a_2<ApiRestService> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public Object get() {
    return new AnswerRepository(this.remoteApiProvider.get());
  }
}
