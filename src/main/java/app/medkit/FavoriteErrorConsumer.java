package app.medkit;

import extensions.shared.ui.common.ExtensionsKt;
import ru.lorvatix.data.model.MedkitModel;

/**
 * Error handler for a favorite update: logs the failure together with the medkit it concerned.
 */
public final class FavoriteErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final MedkitModel $medkit;
    public final MedkitPresenterImpl this$0;

    public FavoriteErrorConsumer(MedkitPresenterImpl presenter, MedkitModel medkitModel) {
        this.this$0 = presenter;
        this.$medkit = medkitModel;
    }

    @Override
    public void a(Object obj) {
        Throwable th = (Throwable) obj;
        String sb = v.a.a.a.a_2.a("Error while updating favorites: medkit = ").append(this.$medkit).toString();
        ExtensionsKt.logException(this.this$0, sb, th);
    }
}
