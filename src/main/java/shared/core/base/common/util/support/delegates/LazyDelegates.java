package shared.core.base.common.util.support.delegates;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The `by lazy { }` property delegate for Java views: the value is made on first access.
 */
public final class LazyDelegates {
    private LazyDelegates() {
    }

    /**
     * Kotlin's default lazy is synchronized: the initializer runs once, on first access.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
