package app.snooze;

import kotlin.jvm.internal.Intrinsics;

public final class LatestValueSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public static final LatestValueSelector INSTANCE = new LatestValueSelector<>();

    @Override
    public Object a(Object first, Object second) {
        if (first == null) {
            Intrinsics.checkParameterIsNotNull(first, "<anonymous parameter 0>");
            throw null;
        }
        if (second == null) {
            Intrinsics.checkParameterIsNotNull(second, "t2");
            throw null;
        }
        return second;
    }
}
