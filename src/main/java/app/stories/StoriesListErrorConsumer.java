/*
 * Error callback for the stories list load started in StoriesFragment. It takes the Throwable and
 * logs it through logError with the presenter as owner; no view method is called.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class StoriesListErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final StoriesPresenter presenter;

    public StoriesListErrorConsumer(StoriesPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        StoriesPresenter presenter2 = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        AppExtensionsKt.logError(presenter2, "Error while getting stories list", th);
    }
}
