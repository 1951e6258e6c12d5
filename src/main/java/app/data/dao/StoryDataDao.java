package app.data.dao;

import app.reminder.local.entity.StoryLink;

/**
 * Bulk insertion of StoryLink rows.
 */
public interface StoryDataDao extends BulkInserter<StoryLink> {
}
