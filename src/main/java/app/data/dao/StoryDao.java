/*
 * A BulkInserter for StoryItem objects that declares nothing further.
 */
package app.data.dao;

import app.reminder.local.entity.StoryItem;

public interface StoryDao extends BulkInserter<StoryItem> {

}
