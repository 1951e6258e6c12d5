/*
 * Adapts an ArticleModel to the ContentItem contract so ThumbnailAdapter can show articles; each
 * accessor forwards directly to the wrapped model at call time, with no caching or transformation.
 */
package app.content.thumbnail;

import kotlin.jvm.internal.Intrinsics;

import ru.lorvatix.data.model.ArticleModel;

public final class ArticleItem extends ContentItem<ArticleModel> {
    public ArticleItem(ArticleModel dataModel) {
        super(dataModel);
        // The check must follow super(), so ContentItem has already stored the model when a null
        // is rejected.
        if (dataModel == null) {
            Intrinsics.checkParameterIsNotNull(dataModel, "dataModel");
            throw null;
        }
    }

    @Override
    public String getThumbnailResName() {
        return model.getThumbnailResName();
    }

    @Override
    public String getThumbnailTitle() {
        return model.getThumbnailTitle();
    }

    @Override
    public boolean isFavorite() {
        return model.isFavorite();
    }
}
