/*
 * Serves as the app settings use case and holds the RemoteApiHolder it receives at construction.
 */
package app.usecase;

import app.content.repository.RemoteApiHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsHolder implements AppSettingsUseCase {
    public final RemoteApiHolder settingsRepository;

    /**
     * A null argument fails the Intrinsics check, whose exception names appSettingsRepository, so
     * the field is never left unset.
     */
    public AppSettingsHolder(RemoteApiHolder remoteApiHolder) {
        if (remoteApiHolder != null) {
            this.settingsRepository = remoteApiHolder;
        } else {
            Intrinsics.checkParameterIsNotNull(remoteApiHolder, "appSettingsRepository");
            throw null;
        }
    }
}
