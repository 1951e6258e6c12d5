/*
 * Lets a single endpoint override the client's timeouts through a REQUEST_TIMEOUT header. It
 * starts from the chain's current connect, read and write timeouts and replaces all three with the
 * header's value in milliseconds when present. It then strips the header and proceeds on a chain
 * that carries the new timeouts.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            throw null;
        }

        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        Request originalRequest = realChain.request();
        int connectTimeout = realChain.connectTimeoutMillis();
        int readTimeout = realChain.readTimeoutMillis();
        int writeTimeout = realChain.writeTimeoutMillis();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // A REQUEST_TIMEOUT header (milliseconds) overrides all three timeouts and is not sent
        String timeoutHeader = originalRequest.header("REQUEST_TIMEOUT");
        if (timeoutHeader != null && timeoutHeader.length() != 0) {
            // For checkAppVersion's REQUEST_TIMEOUT:3000, all three timeouts become 3000 ms
            // instead of the client's 60 s. A non-numeric value makes parseInt throw
            // NumberFormatException before the request is sent.
            connectTimeout = Integer.parseInt(timeoutHeader);
            readTimeout = Integer.parseInt(timeoutHeader);
            writeTimeout = Integer.parseInt(timeoutHeader);
            requestBuilder.removeHeader("REQUEST_TIMEOUT");
        }

        Interceptor.Chain newChain = realChain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
        .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return newChain.proceed(requestBuilder.build());
    }
}
