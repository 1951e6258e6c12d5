package app.fakes.search;

import a0.r.c.j;

import app.core.data.errors.ObjectNotFoundException;

/**
 * True for every error except not-found, which lets only those errors trigger a retry.
 */
public final class NotFoundPredicate<T> implements x.a.v.e {
    public static final NotFoundPredicate INSTANCE = new NotFoundPredicate<>();

    @Override
    public boolean a(Object error) {
        Throwable it = (Throwable) error;
        if (it == null) {
            j.a("it");
            throw null;
        }
        return !(it instanceof ObjectNotFoundException);
    }
}
