/*
 * Builds StoryCard values from Android resource ids. The two titles are resolved with getString,
 * and the two images are reduced to resource entry names. drugAssetName and highlighted go to the
 * card as given.
 */
package app.stories.factory;

import android.content.res.Resources;

import app.reminder.local.entity.StoryCard;

/**
 * Class, that creates {@link StoryCard} entity instances on-the-fly.
 *
 */

    public final class StoryCardFactory {
    public static final StoryCardFactory instance = new StoryCardFactory();

    public final StoryCard createCard(Resources resources, long id,
                                      int thumbnailTitleResId, int titleResId,
                                      int imageResId, int thumbnailImageResId,
                                      String drugAssetName, boolean highlighted) {
        String thumbnailTitle = resources.getString(thumbnailTitleResId);
        String title = resources.getString(titleResId);
        String imageResName = resources.getResourceEntryName(imageResId);
        // The thumbnail image is looked up separately from the main image, so the two may name
        // different resources.
        String thumbnailResName = resources.getResourceEntryName(thumbnailImageResId);
        return new StoryCard(id, thumbnailTitle, title, imageResName, thumbnailResName, drugAssetName, highlighted);
    }

    }
