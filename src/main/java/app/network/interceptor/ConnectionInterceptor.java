/*
 * Fails requests early when the device reports no connectivity, and reclassifies I/O failures that
 * occur while offline. If the call itself throws IOException, connectivity is checked again: an
 * offline device yields WrappedIoException, and any other I/O error is rethrown unchanged.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import app.errors.WrappedIoException;

import app.network2.ConnectivityChecker;
import app.network2.ConnectivityService;

import java.io.IOException;

public final class ConnectionInterceptor implements Interceptor {
    /**
     * Must be a ConnectivityChecker at runtime because intercept casts it; any other
     * implementation fails with ClassCastException on the first request.
     */
    public final ConnectivityService connectionService;

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            if (!((ConnectivityChecker)connectionService).isConnected()) {
                throw new WrappedIoException(new RuntimeException());
            }
            return chain != null ? ((RealInterceptorChain)chain).proceed(((RealInterceptorChain)chain).request()) : null;
        } catch (IOException ex) {
            if (!((ConnectivityChecker)connectionService).isConnected()) throw new WrappedIoException(ex);
            else throw ex;
        }
    }

    public ConnectionInterceptor(ConnectivityService connectionService) {
        if (connectionService == null) {
            Intrinsics.checkParameterIsNotNull(connectionService, "connectionService");
            throw null;
        }
        this.connectionService = connectionService;
    }

}
