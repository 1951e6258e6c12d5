/*
 * Asks the client's measurement service for an app's conditional user properties under an origin
 * and delivers them to the given listener. If the task fails, the listener is handed null instead.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzk;

public final class ConditionalPropertiesTask extends MeasurementClient.Task {
    public final String appId;
    public final zzk listener;
    public final String origin;
    public final MeasurementClient client;

    public ConditionalPropertiesTask(MeasurementClient client, String appId, String origin, zzk listener) {
        // Task is an inner class of MeasurementClient, so the qualified super call binds the task
        // to this client.
        client.super(true);
        this.client = client;
        this.appId = appId;
        this.origin = origin;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        this.client.service.getConditionalUserProperties(this.appId, this.origin, this.listener);
    }

    @Override
    public final void onFailure() {
        this.listener.zza(null);
    }
}
