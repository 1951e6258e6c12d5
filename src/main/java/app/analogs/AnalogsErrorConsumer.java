/*
 * Handles each failure of the first analogs request, before RetryErrorsMapper runs: it resets the
 * page, logs the error and passes it to handleError.
 */
package app.analogs;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AnalogsErrorConsumer<T> implements Consumer {

    public final AnalogsPresenterImpl presenter;

    public AnalogsErrorConsumer(final AnalogsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Object o) {
        final Throwable t = (Throwable) o;
        // Setting currentPage to 1 makes a later retry click emit 1 on pageSubject, the same
        // number RetryErrorsMapper gives zipWith.
        AnalogsPresenterImpl.setCurrentPage(this.presenter, 1);
        final AnalogsPresenterImpl presenter = this.presenter; Intrinsics.checkExpressionValueIsNotNull(t, "it");
        AppExtensionsKt.logError(presenter, "Error while getting drug info (analogs)", t);
        final AnalogsPresenterImpl presenter2 = this.presenter;
        presenter2.handleError(presenter2.d_3, t);
    }
}
