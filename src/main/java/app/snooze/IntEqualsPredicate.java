package app.snooze;

public final class IntEqualsPredicate<T> implements io.reactivex.functions.Predicate {
    public final int value;

    @Override
    public boolean test(Object obj) {
        Integer num = (Integer) obj;
        if (num == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(num, "it");
            throw null;
        }
        // Compares int values, not Integer identity; a null never gets this far.
        return num.intValue() == this.value;
    }

    public IntEqualsPredicate(int value) {
        this.value = value;
    }
}
