package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers whether the device has a connected network, from the system connectivity service.
 */
public final class ConnectivityChecker implements ConnectivityService {
    public final Context context;

    public ConnectivityChecker(Context context) {
        // Fails at construction on a null context instead of later inside isConnected.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * False when there is no active network, or when the active one is not connected.
     */
    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated the same as having no network, rather than throwing.
        NetworkInfo activeNetwork = manager != null ? manager.getActiveNetworkInfo() : null;
        // A network that is present but still connecting counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
