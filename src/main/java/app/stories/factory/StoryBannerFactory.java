/*
 * Builds Article values from Android resource ids, using the same lookups as the other story
 * factories.
 */
package app.stories.factory;

import android.content.res.Resources;

import app.reminder.local.entity.Article;

/**
 * Class, that creates {@link Article} entity instances on-the-fly.
 *
 */

public final class StoryBannerFactory {
    public static final StoryBannerFactory instance = new StoryBannerFactory();

    public final Article createBanner(Resources resources, long id,
                                      int thumbnailTitleResId, int titleResId,
                                      int textResId, int imageResId,
                                      int thumbnailImageResId, boolean highlighted) {
        String thumbnailTitle = resources.getString(thumbnailTitleResId);
        String title = resources.getString(titleResId);
        // Unlike the two titles, the text is not resolved to a string: like the three images, only
        // its resource entry name is passed to Article.
        String textResName = resources.getResourceEntryName(textResId);
        String imageResName = resources.getResourceEntryName(imageResId);
        String thumbnailResName = resources.getResourceEntryName(thumbnailImageResId);
        return new Article(id, thumbnailTitle, title, textResName, imageResName, thumbnailResName, highlighted);
    }
}
