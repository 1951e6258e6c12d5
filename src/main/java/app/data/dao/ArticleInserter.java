/*
 * Fixes BulkInserter to Article; ArticleDao implements it for article lists.
 */
package app.data.dao;

import app.reminder.local.entity.Article;

public interface ArticleInserter extends BulkInserter<Article> {
}
