/*
 * Runs on every failure of a loadMoreAnalogs request, before LoadMoreRetryMapper, and chooses
 * whether paging stops for good or only for now.
 */
package app.analogs;

import app.errors.NotFoundException;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;

public final class LoadMoreErrorConsumer<T> implements Consumer {

    public final AnalogsPresenterImpl presenter;

    public final int page;

    public LoadMoreErrorConsumer(final AnalogsPresenterImpl presenter, final int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void accept(final Object o) {
        final Throwable t = (Throwable) o;
        // Set to 2 in both branches, so a later retry click emits 2, the number
        // LoadMoreRetryMapper passes to zipWith.
        AnalogsPresenterImpl.setCurrentPage(this.presenter, 2);
        // NotFoundException only turns paging off. Any other error is logged with its page number,
        // paging is paused through disablePageLoadingTemporary, and the error goes to handleError
        // with d_3.
        if (t instanceof NotFoundException) {
            ((AnalogsView) presenter.d_3).disablePageLoading();
        } else {
            final AnalogsPresenterImpl presenter = this.presenter;
            AppExtensionsKt.logError(presenter, "Error while getting more analogs, page = " + page, t);
            ((AnalogsView) presenter.d_3).disablePageLoadingTemporary();
            final AnalogsPresenterImpl presenter2 = this.presenter;
            presenter2.handleError(presenter2.d_3, t);
        }
    }
}
