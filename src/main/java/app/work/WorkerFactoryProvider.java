/*
 * Dagger factory that, on every get, builds a new ReflectiveWorkerFactory around whatever
 * ReminderUseCase the provider returns at that moment.
 */
package app.work;

import app.usecase.ReminderUseCase;

public final class WorkerFactoryProvider
  implements dagger.internal.Factory
{
  public final javax.inject.Provider<ReminderUseCase> useCaseProvider;
  
  public WorkerFactoryProvider(javax.inject.Provider<ReminderUseCase> useCaseProvider)
  {
    this.useCaseProvider = useCaseProvider;
  }
  
  @Override
  public Object get()
  {
    return new ReflectiveWorkerFactory(useCaseProvider.get());
  }
}
