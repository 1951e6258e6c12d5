/*
 * doOnSubscribe callback for the first-page request, which calls showLoading(true) on the
 * presenter's d_3 on every subscription, retries included.
 */
package app.analogs;

import io.reactivex.functions.Consumer;

public final class LoadingShowConsumer<T> implements Consumer {

    public final AnalogsPresenterImpl presenter;

    public LoadingShowConsumer(final AnalogsPresenterImpl $receiver) {
        presenter = $receiver;
    }

    @Override
    public void accept(final Object p) {
        ((AnalogsView) this.presenter.d_3).showLoading(true);
    }
}
