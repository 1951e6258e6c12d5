package app.network.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Lets a request set its own timeouts through the REQUEST_TIMEOUT header, given in milliseconds.
 * For example, "3000" sets connect, read and write to 3 s each.
 */
public final class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            throw null;
        }

        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        Request originalRequest = realChain.f;
        int connectTimeout = realChain.i;
        int readTimeout = realChain.j;
        int writeTimeout = realChain.k;
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // A REQUEST_TIMEOUT header (milliseconds) overrides all three timeouts and is not sent
        String timeoutHeader = originalRequest.c_3.a("REQUEST_TIMEOUT");
        if (timeoutHeader != null && timeoutHeader.length() != 0) {
            // A value that is not numeric throws NumberFormatException, which is not an
            // IOException and so fails the call outright.
            connectTimeout = Integer.parseInt(timeoutHeader);
            readTimeout = Integer.parseInt(timeoutHeader);
            writeTimeout = Integer.parseInt(timeoutHeader);
            // The header is only a local instruction, so it is removed before the request is sent.
            requestBuilder.c_3.b("REQUEST_TIMEOUT");
        }

        int connectTimeoutMillis = Util.a("timeout", connectTimeout, TimeUnit.MILLISECONDS);
        int readTimeoutMillis = Util.a("timeout", readTimeout, TimeUnit.MILLISECONDS);
        int writeTimeoutMillis = Util.a("timeout", writeTimeout, TimeUnit.MILLISECONDS);
        // A new chain is needed because the timeouts on the existing chain are fixed. It keeps
        // every other part of the chain and only changes the three timeouts.
        RealInterceptorChain newChain = new RealInterceptorChain(realChain.a, realChain.b, realChain.c, realChain.d, realChain.e, realChain.f, realChain.g, realChain.h, connectTimeoutMillis, readTimeoutMillis, writeTimeoutMillis);
        return newChain.proceed(requestBuilder.build(), newChain.b, newChain.c, newChain.d);
    }
}
