package app.reminder.local.entity;

import java.util.List;

/**
 * A page together with its timeline events.
 */
public final class StoryScreen {
    /**
     * Both fields start null and are filled after construction.
     */
    public StoryPage page;
    public List<StoryEvent> items;

    public StoryScreen() {
    }
}
