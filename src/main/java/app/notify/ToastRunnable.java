/*
 * Wraps a single Toast call in a Runnable so it can run later, with the TaskStatusService serving
 * as the Context that resolves the message resource.
 */
package app.notify;

import android.widget.Toast;

import ru.lorvatix.service.alarm.TaskStatusService;

public final class ToastRunnable
  implements Runnable
{
  public final TaskStatusService service;
  public final int messageRes;

  public ToastRunnable(TaskStatusService service, int messageRes)
  {
    this.service = service;
    this.messageRes = messageRes;
  }
  
  @Override
  public final void run()
  {
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(service, messageRes, 0).show();
  }
}
