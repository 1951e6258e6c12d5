/*
 * Immutable card built by StoryCardFactory: titles are resolved strings, while both images are
 * stored as resource entry names rather than numeric ids. drugAssetName is passed through
 * unchanged, and highlighted is only stored and exposed through isHighlighted.
 */
package app.reminder.local.entity;

public final class StoryCard {
    public final long id;
    public final String thumbnailTitle;
    public final String title;
    public final String imageResName;
    public final String thumbnailResName;
    public final String drugAssetName;
    public final boolean highlighted;

    public long getId() {
        return id;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public StoryCard(long id, String thumbnailTitle, String title,
                     String imageResName, String thumbnailResName,
                     String drugAssetName, boolean highlighted) {

        this.id = id;
        this.thumbnailTitle = thumbnailTitle;
        this.title = title;
        this.imageResName = imageResName;
        this.thumbnailResName = thumbnailResName;
        this.drugAssetName = drugAssetName;
        this.highlighted = highlighted;
    }
}
