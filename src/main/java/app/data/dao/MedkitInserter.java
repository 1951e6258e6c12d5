/*
 * Fixes BulkInserter to StoryCard; MedkitDao implements it for card lists.
 */
package app.data.dao;

import app.reminder.local.entity.StoryCard;

public interface MedkitInserter extends BulkInserter<StoryCard> {
}
