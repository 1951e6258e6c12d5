/*
 * Kotlin one-argument predicate that returns true when its Number argument's int value equals the
 * id given to the constructor.
 */
package app.alarm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntakeIdMatcher extends Lambda implements Function1 {
    public final int id;

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException here.
        return ((Number) obj).intValue() == id;
    }

    public IntakeIdMatcher(int i) {
        super(1);
        id = i;
    }
}
