package app.analogs;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same as RetryErrorsMapper, but passes 2 to zipWith for follow-up page streams.
 */
public final class LoadMoreRetryMapper<T, R> implements Function {

    public final AnalogsPresenterImpl presenter;

    @Override
    public Object apply(final Object o) {
        final x.a.e errors = (x.a.e) o;
        if (errors == null) {
            Intrinsics.a("errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errors, AnalogsPresenterImpl.getPageSubject(presenter), 2);
    }

    public LoadMoreRetryMapper(final AnalogsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
