/*
 * Turns the Include-Authorization marker header into a real credential. Requests without the
 * marker pass through untouched. Marked requests lose the marker and, when the session token is
 * non-empty, gain an Authorization: Bearer header. The token is read from the shared
 * SessionStorage on each request.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import app.session.SessionStorage;

import java.io.IOException;

public final class AuthInterceptor implements Interceptor {
    /**
     * Held for the interceptor's lifetime and queried on each request, so a changed token applies
     * to the next call without rebuilding the client.
     */
    public final SessionStorage sessionStorage;

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            throw null;
        }
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.request();

        // The marker header is removed; a bearer token is added when a session exists
        Request newRequest = null;
        if (originalRequest.header("Include-Authorization") != null) {
            Request.Builder requestBuilder = originalRequest.newBuilder();
            requestBuilder.removeHeader("Include-Authorization");
            newRequest = requestBuilder.build();
            Intrinsics.checkExpressionValueIsNotNull(newRequest, "request");

            String sessionToken = sessionStorage.getToken();
            // An empty token sends the request with the marker stripped and no Authorization
            // header, so it goes out unauthenticated.
            if (sessionToken.length() > 0) {
                Request.Builder newRequestBuilder = newRequest.newBuilder();
                newRequestBuilder.header("Authorization", "Bearer " + sessionToken);
                newRequestBuilder.url(newRequest.url());
                newRequest = newRequestBuilder.build();
                Intrinsics.checkExpressionValueIsNotNull(newRequest, "originalRequest.newBuild\u2026\n                .build()");
            }
        }

        Response proceed = realChain.proceed(newRequest != null ? newRequest : originalRequest);
        Intrinsics.checkExpressionValueIsNotNull(proceed, "chain.proceed(request)");
        return proceed;
    }

    public AuthInterceptor(SessionStorage sessionStorage) {
        if (sessionStorage == null) {
            Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
            throw null;
        }
        this.sessionStorage = sessionStorage;
    }

}
