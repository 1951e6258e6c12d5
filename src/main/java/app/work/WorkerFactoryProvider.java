package app.work;

import app.usecase.ReminderUseCase;

public final class WorkerFactoryProvider
  implements w.c.b
{
  public final z.a.a_2<ReminderUseCase> useCaseProvider;
  
  public WorkerFactoryProvider(z.a.a_2<ReminderUseCase> useCaseProvider)
  {
    this.useCaseProvider = useCaseProvider;
  }
  
  @Override
  public Object get()
  {
    // Each call builds a new factory with whatever useCaseProvider returns at that moment.
    return new ReflectiveWorkerFactory(useCaseProvider.get());
  }
}
