/*
 * Connects a MeasurementClient to its measurement service and initializes that service with the
 * context, the origin settings and the extras. It resets the client's listener list and decides
 * whether to prefer remote. It stores the service from createService and, only if one exists,
 * calls initialize with an InitParams built from localVersion and remoteVersion and the task's
 * timestamp.
 */
package app.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;

public final class InitTask extends MeasurementClient.Task {
    public final Bundle extras;
    public final String origin;
    public final String appId;
    public final Context context;
    public final MeasurementClient client;

    public InitTask(MeasurementClient client, String origin, String appId, Context context, Bundle bundle) {
        client.super(true);
        this.client = client;
        this.extras = bundle;
        this.origin = origin;
        this.appId = appId;
        this.context = context;
    }

    @Override
    public final void execute() {
        String selectedAppId;
        String selectedOrigin;
        String tag;
        try {
            this.client.listeners = new ArrayList<>();
            // Only when hasCustomOrigin accepts the pair are the appId, the origin and the
            // client's tag forwarded; otherwise all three are sent as null.
            if (MeasurementClient.hasCustomOrigin(this.origin, this.appId)) {
                selectedAppId = this.appId;
                selectedOrigin = this.origin;
                tag = this.client.tag;
            } else {
                tag = null;
                selectedOrigin = null;
                selectedAppId = null;
            }
            MeasurementClient.prepare(this.context);
            // A forwarded origin alone forces the remote preference, as does
            // MeasurementClient.forceRemote.
            boolean preferRemote = MeasurementClient.forceRemote || selectedOrigin != null;
            this.client.service = this.client.createService(this.context, preferRemote);
            // Without a service, initialize is skipped; the task only logs and returns, without
            // calling handleException.
            if (this.client.service == null) {
                Log.w(this.client.tag, "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite", false);
            // When remote is preferred, the larger value wins: local 5 and remote 3 give 5.
            // Otherwise the local value wins if it is positive: local 0 and remote 7 give 7.
            int max = preferRemote ? Math.max(localVersion, remoteVersion) : localVersion > 0 ? localVersion : remoteVersion;
            // When remote is preferred, useLocal is remoteVersion < localVersion, so 5 and 3 give
            // true. Otherwise it is just localVersion > 0.
            boolean useLocal = remoteVersion < localVersion;
            if (!preferRemote) {
                useLocal = localVersion > 0;
            }
            this.client.service.initialize(new ObjectWrapper<>(this.context), new InitParams(18202L, max, useLocal, tag, selectedOrigin, selectedAppId, this.extras), this.timestamp);
        } catch (RemoteException e) {
            // Any RemoteException from createService or initialize goes to the client's
            // handleException.
            this.client.handleException(e, true, false);
        }

    }
}
