/*
 * Generic base for thumbnail list entries: holds one unchangeable model reference that subclasses
 * read to supply what a thumbnail cell shows.
 */
package app.content.thumbnail;

public abstract class ContentItem<T> {
    public final T model;

    public ContentItem(T model) {
        this.model = model;
    }

    public abstract String getThumbnailResName();

    public abstract String getThumbnailTitle();

    public abstract boolean isFavorite();
}
