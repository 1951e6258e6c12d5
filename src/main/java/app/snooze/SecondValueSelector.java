/*
 * Two-argument function that discards its first argument and returns the second one; both
 * arguments must be non-null, otherwise the call throws instead of returning.
 */
package app.snooze;

public final class SecondValueSelector<T1, T2, R> implements x.a.v.b {
    public static final SecondValueSelector INSTANCE = new SecondValueSelector<>();

    @Override
    public Object a(Object first, Object second) {
        if (first == null) {
            a0.r.c.j.a("<anonymous parameter 0>");
            throw null;
        }
        if (second == null) {
            a0.r.c.j.a("t2");
            throw null;
        }
        return second;
    }
}
