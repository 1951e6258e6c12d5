/*
 * Contract for storing a whole list of items in one call.
 */
package app.data.dao;

import java.util.List;

public interface BulkInserter<T> {
  void insertAll(List<? extends T> items);
}
