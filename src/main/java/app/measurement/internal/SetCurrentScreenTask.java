/*
 * Sends an activity's screen name and class to the client's measurement service. It wraps the
 * activity in an ObjectWrapper and passes the task's timestamp.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SetCurrentScreenTask extends MeasurementClient.Task {
    public final Activity activity;
    public final String screenClass;
    public final String screenName;
    public final MeasurementClient client;

    public SetCurrentScreenTask(MeasurementClient client, Activity activity2, String screenName, String screenClass) {
        // Task is an inner class of MeasurementClient, so the qualified super call ties this task
        // to the given client.
        client.super(true);
        this.client = client;
        this.activity = activity2;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() throws RemoteException {
        this.client.service.setCurrentScreen(new ObjectWrapper<>(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
