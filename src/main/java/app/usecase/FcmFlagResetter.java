/*
 * Acts as an RxJava map step: for each Boolean it receives, it clears the manager's
 * FCM-token-refreshed flag and emits true.
 */
package app.usecase;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FcmFlagResetter<T, R> implements Function<T, R> {
    public final FcmTokenManager manager;

    public FcmFlagResetter(FcmTokenManager fcmTokenManager) {
        this.manager = fcmTokenManager;
    }

    @Override
    public final R apply(T obj) {
        Boolean bool = (Boolean) obj;
        // The value is cast to Boolean first, so a non-Boolean input fails on the cast. A null
        // input fails here.
        Intrinsics.checkParameterIsNotNull(bool, "it");
        this.manager.sessionStorage.setFcmTokenRefreshed(false);
        return (R) Boolean.TRUE;
    }
}
