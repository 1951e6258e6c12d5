/*
 * One timeline event that StoryScreen lists under a StoryPage. Only timestamp, time, date,
 * progress and count come through the constructor. id and parentId stay mutable and start at 0 and
 * null until assigned. timestamp is boxed, so it may be null.
 */
package app.reminder.local.entity;

public final class StoryEvent {
    public long id;
    public Long parentId;
    public final Long timestamp;
    public final String time;
    public final String date;
    public final float progress;
    public final int count;

    public Long getParentId() {
        return parentId;
    }

    public float getProgress() {
        return progress;
    }

    public int getCount() {
        return count;
    }

    public StoryEvent(Long timestamp, String time, String date,
                      float progress, int count) {
        this.timestamp = timestamp;
        this.time = time;
        this.date = date;
        this.progress = progress;
        this.count = count;
    }
}
