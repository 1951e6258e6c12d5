/*
 * Immutable description of one story page: an id, name, index, pixel-free integer sizes and start
 * and end offsets, plus optional neighbour ids and text. Only the offsets, neighbour ids, subtitle
 * and caption have getters; the other fields are read directly as public finals. StoryScreen holds
 * one page with its events.
 */
package app.reminder.local.entity;

public final class StoryPage {
    public final long id;
    public final String name;
    public final int index;
    public final int width;
    public final int height;
    public final int endOffset;
    public final int startOffset;
    /**
     * previousId and nextId are boxed Integers and may be null, unlike id, which is a primitive
     * long.
     */
    public final Integer previousId;
    public final Integer nextId;
    public final String subtitle;
    public final String caption;

    public int getEndOffset() {
        return endOffset;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public Integer getPreviousId() {
        return previousId;
    }

    public Integer getNextId() {
        return nextId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCaption() {
        return caption;
    }

    public StoryPage(long id, String name, int index, int width, int height, int endOffset,
                     int startOffset, Integer previousId, Integer nextId,
                     String subtitle, String caption) {
        this.id = id;
        this.name = name;
        this.index = index;
        this.width = width;
        this.height = height;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
        this.previousId = previousId;
        this.nextId = nextId;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
