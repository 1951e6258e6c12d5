package app.reminder.local.entity;

/**
 * Row of the `article` table. The text and image fields hold resource entry names rather than
 * numeric resource ids, so they stay meaningful across builds.
 */
public final class Article {
    /**
     * Primary key of the `article` table.
     */
    public final long id;
    public final String thumbnailTitle;
    public final String title;
    public final String articleTextResName;
    public final String imageResName;
    public final String thumbnailResName;
    /**
     * Stored in the `favorite` column as an INTEGER, so the row's column holds 0 or 1.
     */
    public final boolean favorite;

    public long getId() {
        return id;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * No argument is checked here; null strings are stored as given.
     */
    public Article(long id, String thumbnailTitle, String title, String articleTextResName,
                   String imageResName, String thumbnailResName, boolean favorite) {
        this.id = id;
        this.thumbnailTitle = thumbnailTitle;
        this.title = title;
        this.articleTextResName = articleTextResName;
        this.imageResName = imageResName;
        this.thumbnailResName = thumbnailResName;
        this.favorite = favorite;
    }
}
