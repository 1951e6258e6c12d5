/*
 * Dagger factory whose get() builds a new IntakeTimes on each call, with no caching; the shared
 * instance holds no state.
 */
package app.intake;

import dagger.internal.Factory;

/**
 * Provider that creates {@link IntakeTimes} instances.
 *
 */

public final class IntakeModelProvider implements Factory {
    public static final IntakeModelProvider instance = new IntakeModelProvider();

    @Override
    public Object get() {
        return new IntakeTimes();
    }
}
