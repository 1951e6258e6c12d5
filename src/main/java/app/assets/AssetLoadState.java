/*
 * Holds a single process-wide boolean flag that starts false and is updated atomically.
 */
package app.assets;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetLoadState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
