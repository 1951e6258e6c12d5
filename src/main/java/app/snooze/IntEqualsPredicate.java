/*
 * Predicate that accepts an Integer exactly when it equals the stored value; a null input ends in
 * an exception instead of returning false.
 */
package app.snooze;

public final class IntEqualsPredicate<T> implements x.a.v.e {
    public final int value;

    @Override
    public boolean a(Object obj) {
        Integer num = (Integer) obj;
        if (num == null) {
            a0.r.c.j.a("it");
            throw null;
        }
        return num.intValue() == this.value;
    }

    public IntEqualsPredicate(int value) {
        this.value = value;
    }
}
