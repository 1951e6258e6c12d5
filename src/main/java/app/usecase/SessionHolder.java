/*
 * Wraps the session storage behind the SessionContract interface and rejects a null storage at
 * construction.
 */
package app.usecase;

import app.session.SessionStorage;
import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder implements SessionContract {
    public final SessionStorage sessionStorage;

    public SessionHolder(SessionStorage sessionStorage2) {
        Intrinsics.checkParameterIsNotNull(sessionStorage2, "sessionStorage");
        this.sessionStorage = sessionStorage2;
    }
}
