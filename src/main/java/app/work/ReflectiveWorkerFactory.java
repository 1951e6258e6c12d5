/*
 * Creates WorkManager workers by class name through reflection and hands the factory's
 * ReminderUseCase to any DailySyncWorker it builds. The named class must be a Worker subclass with
 * a (Context, WorkerParameters) constructor. Any failure, including an unknown class or a missing
 * constructor, escapes as the original Throwable through sneakyThrow instead of returning null.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.ReminderUseCase;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

import ru.lorvatix.service.workmanager.DailySyncWorker;

import androidx.work.WorkerFactory;

public final class ReflectiveWorkerFactory
  extends WorkerFactory
{
  public final ReminderUseCase reminderUseCase;

  public ReflectiveWorkerFactory(ReminderUseCase reminderUseCase)
  {
    super();
    if (reminderUseCase == null)
    {
      Intrinsics.checkParameterIsNotNull(reminderUseCase, "reminderUseCase");
      throw null;
    }
    this.reminderUseCase = reminderUseCase;
  }
  
  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters)
  {
    try
    {
      if (appContext == null)
      {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        throw null;
      }
      if (workerClassName == null)
      {
        Intrinsics.checkParameterIsNotNull(workerClassName, "workerClassName");
        throw null;
      }
      if (workerParameters == null)
      {
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParameters");
        throw null;
      }
      // asSubclass throws ClassCastException for a class that is not a Worker, and
      // getDeclaredConstructor throws NoSuchMethodException when that exact two-argument
      // constructor is absent.
      Constructor constructor = Class.forName(workerClassName).asSubclass(Worker.class).getDeclaredConstructor(new Class[] { Context.class, WorkerParameters.class });
      Intrinsics.checkExpressionValueIsNotNull(constructor, "workerKlass.getDeclaredC…erParameters::class.java)");
      Worker worker = (Worker)constructor.newInstance(new Object[] { appContext, workerParameters });
      // Only DailySyncWorker gets the use case; other workers are returned exactly as constructed.
      if ((worker instanceof DailySyncWorker))
      {
        ((DailySyncWorker)worker).setReminderUseCase(reminderUseCase);
      }
      return worker;
    }
    catch (Throwable thrown)
    {
      // The throw keyword lets the compiler see that this path never falls through; sneakyThrow
      // itself already throws the caught Throwable.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast is unchecked and erased, so nothing is converted at runtime: the caught Throwable,
    // checked or not, is thrown as it is.
    throw (T) thrown;
  }
}
