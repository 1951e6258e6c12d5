package app.reminder.local.entity;

import java.util.List;

/**
 * A stories item together with its links.
 */
public final class StoriesSection {
    /**
     * Both fields start null until assigned after construction.
     */
    public StoryItem stories;
    public List<StoryLink> items;

    public StoriesSection() {
    }

    public final StoryItem getStories() {
        return this.stories;
    }
}
