/*
 * Immutable story entry made by StoryActionFactory.createItem; imageResName holds a resource entry
 * name, and StoriesSection pairs it with its links.
 */
package app.reminder.local.entity;

public final class StoryItem {
    public final long id;
    public final String title;
    public final String imageResName;
    public final boolean completed;

    public long getId() {
        return id;
    }

    public boolean isCompleted() {
        return completed;
    }

    public StoryItem(long id, String title, String imageResName, boolean completed) {
        this.id = id;
        this.title = title;
        this.imageResName = imageResName;
        this.completed = completed;
    }
}
