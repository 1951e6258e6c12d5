package support.recycler.widget;

import java.util.ArrayList;
import java.util.List;

import app.sections.core.DiffCallback;

/**
 * Computes the difference between two lists as a list of {@link Snake snakes} (runs of matching
 * items) plus a status for every old and new item: not changed, changed, moved (changed or not),
 * or postponed (the other end of a move, handled when the walk reaches it). The statuses keep the
 * matching position in their upper bits. The snakes are a longest common subsequence of the two
 * lists; moves are then detected among the items outside the snakes.
 */
public class DiffCalculator {

    /**
     * Flags take bits 0 to 4. A status is (position << FLAG_OFFSET) | flag, so position 3 changed
     * is (3 << 5) | 2 = 98. A status of 0 means not set yet.
     */
    static final int FLAG_NOT_CHANGED = 1;
    static final int FLAG_CHANGED = FLAG_NOT_CHANGED << 1;
    static final int FLAG_MOVED_CHANGED = FLAG_CHANGED << 1;
    static final int FLAG_MOVED_NOT_CHANGED = FLAG_MOVED_CHANGED << 1;
    static final int FLAG_IGNORE = FLAG_MOVED_NOT_CHANGED << 1;
    static final int FLAG_OFFSET = 5;

    private DiffCalculator() {
    }

    /**
     * Same as {@link #calculateDiff(DiffCallback, boolean)} with move detection.
     */
    public static Result calculateDiff(DiffCallback<?> callback) {
        return calculateDiff(callback, true);
    }

    public static Result calculateDiff(DiffCallback<?> callback, boolean detectMoves) {
        final int oldSize = callback.getOldListSize();
        final int newSize = callback.getNewListSize();

        // lengths[i][j]: length of the longest common subsequence of old[i..] and new[j..]
        final int[][] lengths = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                if (callback.areItemsTheSame(i, j)) {
                    lengths[i][j] = lengths[i + 1][j + 1] + 1;
                } else {
                    lengths[i][j] = Math.max(lengths[i + 1][j], lengths[i][j + 1]);
                }
            }
        }

        final List<Snake> snakes = new ArrayList<>();
        Snake current = null;
        int i = 0;
        int j = 0;
        while (i < oldSize && j < newSize) {
            // Takes the diagonal only when it lies on a longest path. A match that continues the
            // current run grows that snake.
            if (callback.areItemsTheSame(i, j) && lengths[i][j] == lengths[i + 1][j + 1] + 1) {
                if (current != null && current.x + current.size == i && current.y + current.size == j) {
                    current.size++;
                } else {
                    current = new Snake(i, j, 1);
                    snakes.add(current);
                }
                i++;
                j++;
            } else if (lengths[i + 1][j] >= lengths[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        // Snakes come out ordered by both x and y. An empty list, or no common item, leaves them
        // empty.
        return new Result(callback, snakes, detectMoves);
    }

    /**
     * A run of items that are the same in both lists: old[x..x+size) matches new[y..y+size).
     */
    public static class Snake {
        public int x;
        public int y;
        public int size;

        public Snake(int x, int y, int size) {
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }

    /**
     * An update whose other end has not been reached yet by the walk over the snakes.
     */
    public static class PostponedUpdate {
        public int posInOwnerList;
        public int currentPos;
        public boolean removal;

        public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
            this.posInOwnerList = posInOwnerList;
            this.currentPos = currentPos;
            this.removal = removal;
        }
    }

    public static class Result {
        public final List<Snake> snakes;
        public final int[] oldItemStatuses;
        public final int[] newItemStatuses;
        public final DiffCallback<?> callback;
        public final int oldListSize;
        public final int newListSize;
        public final boolean detectMoves;

        Result(DiffCallback<?> callback, List<Snake> snakes, boolean detectMoves) {
            this.snakes = snakes;
            this.callback = callback;
            this.oldListSize = callback.getOldListSize();
            this.newListSize = callback.getNewListSize();
            this.oldItemStatuses = new int[oldListSize];
            this.newItemStatuses = new int[newListSize];
            this.detectMoves = detectMoves;
            // The root snake must be in place before findMatchingItems, which walks down to index
            // 0.
            addRootSnake();
            findMatchingItems();
        }

        /**
         * The walk over the snakes ends at (0, 0), so a snake must start there.
         */
        private void addRootSnake() {
            Snake first = snakes.isEmpty() ? null : snakes.get(0);
            if (first == null || first.x != 0 || first.y != 0) {
                // An empty snake at the origin covers the items before the first real snake.
                snakes.add(0, new Snake(0, 0, 0));
            }
        }

        /**
         * Walks the snakes from the end and sets the status of every item: in a snake it is
         * changed or not; outside the snakes it is matched to an item of the other list if one
         * is the same (a move).
         */
        private void findMatchingItems() {
            int posOld = oldListSize;
            int posNew = newListSize;
            for (int i = snakes.size() - 1; i >= 0; i--) {
                final Snake snake = snakes.get(i);
                final int endX = snake.x + snake.size;
                final int endY = snake.y + snake.size;
                if (detectMoves) {
                    // posOld and posNew are exclusive ends. Items between this snake's end and
                    // them are removals (old) or additions (new).
                    while (posOld > endX) {
                        // a removal: was the item added further up?
                        findAddition(posOld, posNew, i);
                        posOld--;
                    }
                    while (posNew > endY) {
                        // an addition: was the item removed further up?
                        findRemoval(posOld, posNew, i);
                        posNew--;
                    }
                }
                for (int j = 0; j < snake.size; j++) {
                    final int oldItemPos = snake.x + j;
                    final int newItemPos = snake.y + j;
                    final boolean theSame = callback.areContentsTheSame(oldItemPos, newItemPos);
                    final int changeFlag = theSame ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                    // The item in a snake stores the other list's position.
                    oldItemStatuses[oldItemPos] = (newItemPos << FLAG_OFFSET) | changeFlag;
                    newItemStatuses[newItemPos] = (oldItemPos << FLAG_OFFSET) | changeFlag;
                }
                posOld = snake.x;
                posNew = snake.y;
            }
        }

        private void findAddition(int x, int y, int snakeIndex) {
            // A non-zero status means the item was already matched as the other end of a move.
            if (oldItemStatuses[x - 1] != 0) {
                return; // already set by a later item
            }
            findMatchingItem(x, y, snakeIndex, false);
        }

        private void findRemoval(int x, int y, int snakeIndex) {
            if (newItemStatuses[y - 1] != 0) {
                return; // already set by a later item
            }
            findMatchingItem(x, y, snakeIndex, true);
        }

        /**
         * x and y are exclusive ends, so the item sits at x - 1 or y - 1. Searches the gaps from
         * this one back to the root; the nearest match wins. Callers ignore the result.
         */
        private boolean findMatchingItem(final int x, final int y, final int snakeIndex, final boolean removal) {
            final int myItemPos;
            int curX;
            int curY;
            if (removal) {
                myItemPos = y - 1;
                curX = x;
                curY = y - 1;
            } else {
                myItemPos = x - 1;
                curX = x - 1;
                curY = y;
            }
            for (int i = snakeIndex; i >= 0; i--) {
                final Snake snake = snakes.get(i);
                final int endX = snake.x + snake.size;
                final int endY = snake.y + snake.size;
                if (removal) {
                    // look for the new item among the removed old items
                    for (int pos = curX - 1; pos >= endX; pos--) {
                        if (callback.areItemsTheSame(pos, myItemPos)) {
                            final boolean theSame = callback.areContentsTheSame(pos, myItemPos);
                            final int changeFlag = theSame ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                            // The item searched for is marked FLAG_IGNORE. The found item carries
                            // the move flag and the position of its match.
                            newItemStatuses[myItemPos] = (pos << FLAG_OFFSET) | FLAG_IGNORE;
                            oldItemStatuses[pos] = (myItemPos << FLAG_OFFSET) | changeFlag;
                            return true;
                        }
                    }
                } else {
                    // look for the old item among the added new items
                    for (int pos = curY - 1; pos >= endY; pos--) {
                        if (callback.areItemsTheSame(myItemPos, pos)) {
                            final boolean theSame = callback.areContentsTheSame(myItemPos, pos);
                            final int changeFlag = theSame ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                            oldItemStatuses[x - 1] = (pos << FLAG_OFFSET) | FLAG_IGNORE;
                            newItemStatuses[pos] = ((x - 1) << FLAG_OFFSET) | changeFlag;
                            return true;
                        }
                    }
                }
                // The next gap to search ends where this snake starts.
                curX = snake.x;
                curY = snake.y;
            }
            return false;
        }

        /**
         * Takes the postponed update of the item at pos (in its own list) out of the list, and
         * shifts the updates after it, whose positions it had moved.
         */
        public static PostponedUpdate getPostponedItem(List<PostponedUpdate> updates, int pos, boolean removal) {
            // Scans from the end and matches on position and kind. Later entries shift by +1 when
            // a removal is taken out, -1 otherwise. Returns null when nothing matches.
            for (int i = updates.size() - 1; i >= 0; i--) {
                final PostponedUpdate update = updates.get(i);
                if (update.posInOwnerList == pos && update.removal == removal) {
                    updates.remove(i);
                    for (int j = i; j < updates.size(); j++) {
                        updates.get(j).currentPos += removal ? 1 : -1;
                    }
                    return update;
                }
            }
            return null;
        }
    }
}
