/*
 * Builds StoryItem and StoryLink values from Android resource ids. Titles and subtitles go through
 * getString, and images go through getResourceEntryName, so the entities carry text and entry
 * names instead of ids. Each lookup throws Resources.NotFoundException for an unknown id.
 */
package app.stories.factory;

import android.content.res.Resources;

import app.reminder.local.entity.StoryItem;
import app.reminder.local.entity.StoryLink;

import ru.lorvatix.data.model.StoriesButtonAction;

/**
 * Class, that creates entity instances on-the-fly.
 *
 */

public final class StoryActionFactory {
    public static final StoryActionFactory instance = new StoryActionFactory();

    public final StoryItem createItem(Resources resources, long id,
                                      int titleResId, int imageResId,
                                      boolean completed) {
        String title = resources.getString(titleResId);
        String imageResName = resources.getResourceEntryName(imageResId);
        return new StoryItem(id, title, imageResName, completed);
    }

    public final StoryLink createLink(Resources resources, long id, long timestamp,
                                      int titleResId, int subtitleResId,
                                      int imageResId, StoriesButtonAction action) {
        String title = resources.getString(titleResId);
        String subtitle = resources.getString(subtitleResId);
        String imageResName = resources.getResourceEntryName(imageResId);
        // Only the action's numeric id is kept, so StoryLink does not hold the StoriesButtonAction
        // itself.
        Integer actionId = action != null ? action.getId() : null;
        return new StoryLink(id, timestamp, title, subtitle, imageResName, actionId);
    }

    // Default-argument bridge: bit 64 of the mask means "no action given"
    public static StoryLink createLink$default(StoryActionFactory factory, Resources resources, long id, long timestamp, int titleResId, int subtitleResId, int imageResId, StoriesButtonAction action, int mask) {
        // action is the seventh createLink parameter (index 6), so its flag is 1 << 6 = 64. A mask
        // of 65 also clears action, because any other bits are ignored here.
        if ((mask & 64) != 0) {
            action = null;
        }

        return factory.createLink(resources, id, timestamp, titleResId, subtitleResId, imageResId, action);
    }
}
