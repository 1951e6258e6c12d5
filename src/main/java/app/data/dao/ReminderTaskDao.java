/*
 * A BulkInserter for StoryEvent objects that adds no methods of its own.
 */
package app.data.dao;

import app.reminder.local.entity.StoryEvent;

public interface ReminderTaskDao extends BulkInserter<StoryEvent> {

}
