/*
 * Immutable link under a story, built by StoryActionFactory.createLink. Title and subtitle are
 * resolved strings, and the image is a resource entry name. actionId is null when no
 * StoriesButtonAction was given.
 */
package app.reminder.local.entity;

public final class StoryLink {
    public final long id;
    public final long timestamp;
    public final String title;
    public final String subtitle;
    public final String imageResName;
    public final Integer actionId;

    public long getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public StoryLink(long id, long timestamp, String title, String subtitle,
                     String imageResName, Integer actionId) {
        this.id = id;
        this.timestamp = timestamp;
        this.title = title;
        this.subtitle = subtitle;
        this.imageResName = imageResName;
        this.actionId = actionId;
    }
}
