package app.work;

import app.util.collections.j;

import android.content.Context;
import android.os.Build;

import f0.c.a.d;
import f0.c.a.g;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ru.lorvatix.service.workmanager.DailySyncWorker;

import u.b0.f;
import u.b0.l;
import u.b0.m;
import u.b0.v.q.p;

public final class SyncScheduler
{
	public static final SyncScheduler INSTANCE = new SyncScheduler();
	
	/**
	 * Enqueues DailySyncWorker once under uniqueName with f.REPLACE, after delayMinutes.
	 */
	public final void enqueueSync(Context context, String uniqueName, long delayMinutes)
	{
		if (context == null)
		{
			j.a("context");
			throw null;
		}
		if (uniqueName == null)
		{
			j.a("uniqueName");
			throw null;
		}
		String message = "Create one-time sync task [" + uniqueName + "], delay = " + delayMinutes + " min";
		Object[] logArgs = new Object[0];
		h0.a.a_2.c.a(message, logArgs);
		m.a_2 builder = new m.a_2(DailySyncWorker.class);
		TimeUnit timeUnit = TimeUnit.MINUTES;
		// Stored in milliseconds, so 90 min becomes 5,400,000.
		builder.c.g = timeUnit.toMillis(delayMinutes);
		u.b0.c.a_2 constraintsBuilder = new u.b0.c.a_2();
		constraintsBuilder.c = l.CONNECTED;
		u.b0.c constraints = new u.b0.c(constraintsBuilder);
		j.a(constraints, "Constraints.Builder()\n  …TED)\n            .build()");
		builder.c.j = constraints;
		// The tag is the same string both callers pass as the unique name.
		builder.d.add("sync_reminders_onetime");
		// As their messages state, these checks reject backoff or foreground work combined with an
		// idle-mode constraint on API 23 and later.
		if (builder.a && Build.VERSION.SDK_INT >= 23 && builder.c.j.c)
		{
			throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
		}
		p workSpec = builder.c;
		if (workSpec.q && Build.VERSION.SDK_INT >= 23 && workSpec.j.c)
		{
			throw new IllegalArgumentException("Cannot run in foreground with an idle mode constraint");
		}
		m request = new m(builder);
		builder.b = UUID.randomUUID();
		builder.c = new p(builder.c);
		builder.c.a = builder.b.toString();
		j.a(request, "OneTimeWorkRequest.Build\u2026TAG)\n            .build()");
		u.b0.v.j.a(context).a(uniqueName, f.REPLACE, request);
	}
	
	/**
	 * Unlike rescheduleSync, this applies no lower bound to the computed delay.
	 */
	public final void scheduleInitialSync(Context context)
	{
		if (context == null)
		{
			j.a("context");
			throw null;
		}
		long delayMinutes = computeDelayMinutes();
		String message = "createSyncTask called, Sync initial delay: " + delayMinutes + " min";
		Object[] logArgs = new Object[0];
		h0.a.a_2.c.a(message, logArgs);
		enqueueSync(context, "sync_reminders_onetime", delayMinutes);
	}
	
	public final void rescheduleSync(Context context)
	{
		if (context == null)
		{
			j.a("context");
			throw null;
		}
		Object[] logArgs = new Object[0];
		h0.a.a_2.c.a("Re-creating sync task after execution", logArgs);
		long delayMinutes = computeDelayMinutes();
		// A delay of one minute or less is replaced by a full day (1440 min), so sync does not run
		// again right after finishing.
		if (delayMinutes <= 1L)
		{
			String lowMessage = "Delay is too low (" + delayMinutes + " min)";
			Object[] lowArgs = new Object[0];
			h0.a.a_2.c.a(lowMessage, lowArgs);
			String resetMessage = "Setting delay to (" + 1440L + " min)";
			Object[] resetArgs = new Object[0];
			h0.a.a_2.c.a(resetMessage, resetArgs);
			delayMinutes = 1440L;
		}
		enqueueSync(context, "sync_reminders_onetime", delayMinutes);
	}
	
	public final long computeDelayMinutes()
	{
		g now = g.i();
		// Random offset of 5 to 120 minutes, split into hours and minutes.
		int offsetMinutes = new Random().nextInt(116) + 5;
		// For example, an offset of 95 becomes 1 hour 35 minutes.
		int hours = offsetMinutes / 60;
		int minutes = offsetMinutes % 60;
		j.a(now, "now");
		g target = f0.c.a.f.q().f().b(hours).c(minutes);
		// When now.c(target) is false, the delay is measured to target.a(1L) instead.
		return now.c(target) ? d.a(now, target).b() : d.a(now, target.a(1L)).b();
	}
}
