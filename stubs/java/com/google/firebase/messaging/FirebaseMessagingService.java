/*
 * Stand-in for Firebase Cloud Messaging's service (no registry here serves Firebase). There is no push
 * server here: whoever delivers a push or a new token (a test, a run) starts the service and calls
 * onMessageReceived / onNewToken, as the real service does.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
