package app.snooze;

import kotlin.jvm.internal.Intrinsics;

public final class IntEqualsPredicate<T> implements io.reactivex.functions.Predicate {
    public final int value;

    @Override
    public boolean a(Object obj) {
        Integer num = (Integer) obj;
        if (num == null) {
            Intrinsics.checkParameterIsNotNull(num, "it");
            throw null;
        }
        // Compares int values, not Integer identity; a null never gets this far.
        return num.intValue() == this.value;
    }

    public IntEqualsPredicate(int value) {
        this.value = value;
    }
}
