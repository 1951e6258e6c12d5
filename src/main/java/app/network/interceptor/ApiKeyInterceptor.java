/*
 * Adds an x-api-key header to every outgoing request, replacing any value already set under that
 * name, then passes the rebuilt request down the chain.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

public final class ApiKeyInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            throw null;
        }

        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        Request.Builder newRequestBuilder = realChain.request()
                .newBuilder();

        String apiKey = "YOUR_API_KEY";

        // header() replaces rather than appends, so the request carries exactly one x-api-key.
        newRequestBuilder.header("x-api-key", apiKey);

        Response proceed = realChain.proceed(newRequestBuilder.build());
        Intrinsics.checkExpressionValueIsNotNull(proceed, "chain.proceed(newRequest)");
        return proceed;
    }
}
