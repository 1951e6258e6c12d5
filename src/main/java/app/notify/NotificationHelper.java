/*
 * Turns an intake status change into work for TaskStatusService. It packs the intake's task id and
 * the status value into an Intent, then hands that Intent and the stored Context to the service's
 * static starter. dispatch is a second entry point that takes exactly the same path.
 */
package app.notify;

import kotlin.jvm.internal.Intrinsics;

import app.intake.IntakeModel;

import android.content.Context;
import android.content.Intent;

import ru.lorvatix.data.model.IntakeStatus;
import ru.lorvatix.service.alarm.TaskStatusService;

public final class NotificationHelper
{
	public final Context context;
	
	public NotificationHelper(Context context)
	{
		if (context == null)
		{
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		this.context = context;
	}
	
	public final void sendStatus(IntakeModel item, IntakeStatus newStatus)
	{
		if (item == null)
		{
			Intrinsics.checkParameterIsNotNull(item, "item");
			throw null;
		}
		if (newStatus == null)
		{
			Intrinsics.checkParameterIsNotNull(newStatus, "newStatus");
			throw null;
		}
		TaskStatusService.TaskStatusStarter starter = TaskStatusService.starter;
		Context context = this.context;
		Intent intent = new Intent();
		intent.putExtra("task_id", item.taskId);
		// The status goes into the Intent as its getValue() result, not as the enum, so the
		// receiving side gets that plain value under extra_status.
		intent.putExtra("extra_status", newStatus.getValue());
		starter.enqueueStatusChange(context, intent);
	}

	/**
	 * Sends the new status of an intake's task to the server (AlarmPresenterImpl's take and skip).
	 */
	public final void dispatch(IntakeModel item, IntakeStatus newStatus)
	{
		sendStatus(item, newStatus);
	}
}
