/*
 * An RxJava Consumer for a failed favorites update. It logs the received Throwable with a message
 * that includes the medkit's string form, using the presenter as the log source.
 */
package app.medkit;

import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.MedkitModel;

public final class FavoriteErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final MedkitModel $medkit;
    public final MedkitPresenterImpl this$0;

    public FavoriteErrorConsumer(MedkitPresenterImpl presenter, MedkitModel medkitModel) {
        this.this$0 = presenter;
        this.$medkit = medkitModel;
    }

    @Override
    public void accept(Object obj) {
        // The cast assumes only Throwables arrive, as they do from error callbacks.
        Throwable th = (Throwable) obj;
        String sb = new StringBuilder("Error while updating favorites: medkit = ").append(this.$medkit).toString();
        AppExtensionsKt.logException(this.this$0, sb, th);
    }
}
