/*
 * Wraps a MedkitModel as a ContentItem so medkits fill the same thumbnail cells as articles; the
 * accessors read the model on every call, so model changes show on the next bind.
 */
package app.content.thumbnail;

import kotlin.jvm.internal.Intrinsics;

import ru.lorvatix.data.model.MedkitModel;

public final class MedkitItem extends ContentItem<MedkitModel> {
    public MedkitItem(MedkitModel dataModel) {
        super(dataModel);

        // A null model makes the constructor throw, so a constructed item always has a model.
        if (dataModel == null) {
            Intrinsics.checkParameterIsNotNull(dataModel, "dataModel");
            throw null;
        }
    }

    @Override
    public String getThumbnailResName() {
        return this.model.getThumbnailResName();
    }

    @Override
    public String getThumbnailTitle() {
        return this.model.getThumbnailTitle();
    }

    @Override
    public boolean isFavorite() {
        return this.model.isFavorite();
    }
}
