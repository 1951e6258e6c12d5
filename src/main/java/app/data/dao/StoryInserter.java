/*
 * Fixes BulkInserter to StoryPage so such pages insert as lists.
 */
package app.data.dao;

import app.reminder.local.entity.StoryPage;

public interface StoryInserter extends BulkInserter<StoryPage> {
}
