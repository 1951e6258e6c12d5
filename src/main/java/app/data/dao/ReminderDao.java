package app.data.dao;

import app.reminder.local.entity.StoryScreen;

import java.util.List;

/**
 * The `reminder` table: bulk insertion of StoryPage rows, and every row read back with its
 * `reminder_task` children.
 */
public interface ReminderDao extends StoryInserter {
    /**
     * Loads every row with its children at once, with no filter or paging.
     */
    List<StoryScreen> getAll();
}
