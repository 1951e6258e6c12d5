/*
 * Holds an ordered list of models, with one ItemState per model, and reports each change to the
 * section's observer as section-relative positions. add, addAll and clear2 edit both lists
 * directly and report an inserted or removed range. setItems swaps in a copy of the new list and
 * has differ compare it with the old copy. The diff is replayed as removes, moves, inserts and
 * changes through updateCallback, which keeps states in step before it notifies. getPositionFlags
 * derives edge flags for decorations from a grid's span lookup or from the linear order.
 */
package app.sections;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import support.recycler.widget.BatchingCallback;
import support.recycler.widget.DiffCalculator;
import support.recycler.widget.ScheduleAdapter;
import support.recycler.widget.ViewLifecycleHolder;
import app.sections.core.DiffCallback;
import app.sections.core.ItemState;
import app.sections.support.DiffDispatcher;
import app.sections.support.ItemComparator;
import app.sections.support.ItemListener;

public class ListSection<M> extends Section {

    /**
     * Receives the position and model when bindItem reaches this section; while it is null,
     * bindItem does nothing.
     */
    public ItemListener<M> listener;

    /**
     * Target of the diff replay in setItems. It adjusts states for each operation before passing
     * the change on, so states follows items through the replay.
     */
    public final ViewLifecycleHolder updateCallback = new ViewLifecycleHolder() {
        @Override
        public void onRemoved(int start, int count) {
            // A count of zero gives end equal to start, and the clear is skipped.
            int end = start + count;
            if (end > start)
                states.subList(start, end).clear();

            //End of clearing
            ListSection.this.invalidate();
            if (observer != null) {
                observer.onRangeRemoved(ListSection.this, start, count);
            }
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            // Keeps states in step with the moved item by swapping the two entries, then reports
            // the move through Section.onMoved.
            Collections.swap(states, fromPosition, toPosition);
            ListSection.super.onMoved(fromPosition, toPosition);
        }

        @Override
        public void onInserted(int start, int count) {


            // Adds one fresh ItemState per new position in ascending order, so each lands at its
            // final index; start 2 and count 3 fills indexes 2, 3 and 4.
            for (int i = start; i < start + count; i++) {
                states.add(i, new ItemState());
            }

            //End of adding
            ListSection.super.onInserted(start, count);
        }

        @Override
        public void onChanged(int start, int count, Object payload) {

            // A change leaves states as it is; the range is only reported, and Section.onChanged
            // skips the observer while the section is hidden.
            ListSection.super.onChanged(start, count, payload);
        }
    };

    /**
     * Computes the diff between the two list copies and replays it from the end of both lists
     * toward the start, as single-item or ranged calls on a BatchingCallback built around the
     * given callback.
     */
    public DiffDispatcher<M> differ = new DiffDispatcher<M>() {
        @Override
        public void dispatch(ViewLifecycleHolder callback, List<M> oldList, List<M> newList) {

            // The anonymous DiffCallback adds nothing, so DiffCallback itself decides how old and
            // new items compare.
            final DiffCalculator.Result updateOps = DiffCalculator.calculateDiff(new DiffCallback<M>(oldList, newList) {


            });

            final BatchingCallback batchingCallback;
            // Reuses the callback if it already is a BatchingCallback and otherwise wraps it;
            // flush at the end is called on whichever one is used.
            if (callback instanceof BatchingCallback) {
                batchingCallback = (BatchingCallback) callback;
            } else {
                batchingCallback = new BatchingCallback(callback);
            }

            // list of postponed moves
            List<DiffCalculator.PostponedUpdate> postponedUpdates = new ArrayList<>();

            // posOld is the position in the old list
            // posNew is the position in the new list
            int posOld = updateOps.oldListSize;
            // Both cursors start past the last item and move backwards. Each snake then accounts
            // for the gap between its own end and the start of the snake handled before it.
            int posNew = updateOps.newListSize;

            // item status flags (low 5 bits): 0 none, 2 changed, 4 moved and changed,
            // 8 moved, 16 postponed; the upper bits hold the matching position
            for (int i = updateOps.snakes.size() - 1; i >= 0; i--) {
                // Snakes are read last to first. Handling later positions first keeps the earlier
                // positions, which are still to be processed, unchanged by removals and inserts.
                final DiffCalculator.Snake snake = updateOps.snakes.get(i);
                final int snakeSize = snake.size;
                final int endX = snake.x + snakeSize;
                final int endY = snake.y + snakeSize;
                // Old items between this snake's end and posOld lie off the diagonal. For example,
                // snake.x 3 with size 2 and posOld 8 gives endX 5 and count 3, covering old
                // positions 5 to 7.
                if (endX < posOld) {
                    int count = posOld - endX;
                    if (!updateOps.detectMoves) {
                        batchingCallback.onRemoved(endX, count);
                    } else {
                        for (int j = count - 1; j >= 0; j--) {
                            int pos = endX + j;
                            // The low five bits hold the status; the bits above hold the matching
                            // position in the other list, read with >> 5.
                            int status = updateOps.oldItemStatuses[pos] & 0x1f;
                            // Status 0 is a plain removal. Every pending postponed update has its
                            // currentPos lowered by one to follow the shift.
                            if (status == 0) {
                                batchingCallback.onRemoved(pos, 1);
                                for (DiffCalculator.PostponedUpdate update : postponedUpdates) {
                                    update.currentPos--;
                                }
                            } else if (status == 4 || status == 8) {
                                // A move whose new side was already seen: the entry recorded under
                                // the new position gives the target, which is that entry's
                                // currentPos minus one.
                                int newPos = updateOps.oldItemStatuses[pos] >> 5;
                                DiffCalculator.PostponedUpdate update =
                                        DiffCalculator.Result.getPostponedItem(postponedUpdates, newPos, false);
                                batchingCallback.onMoved(pos, update.currentPos - 1);
                                // Status 4 also reports a change at the target; the change is sent
                                // with a null payload.
                                if (status == 4) {
                                    updateOps.callback.getChangePayload(pos, newPos);
                                    batchingCallback.onChanged(update.currentPos - 1, 1, null);
                                }
                            } else if (status == 16) {
                                // Status 16 means the matching insert has not been reached yet, so
                                // this old position is recorded for that step to look up.
                                postponedUpdates.add(new DiffCalculator.PostponedUpdate(pos, pos, true));
                            } else {
                                // Any other status stops the update with its position and bit
                                // pattern.
                                throw new IllegalStateException(new StringBuilder("unknown flag for pos ").append(pos).append(" ")
                                        .append(Long.toBinaryString(status)).toString());
                            }
                        }
                    }
                }
                // New items between this snake's end and posNew are inserted at endX, the old-list
                // position that now lines up with them.
                if (endY < posNew) {
                    int count = posNew - endY;
                    if (!updateOps.detectMoves) {
                        batchingCallback.onInserted(endX, count);
                    } else {
                        for (int j = count - 1; j >= 0; j--) {
                            int pos = endY + j;
                            int status = updateOps.newItemStatuses[pos] & 0x1f;
                            if (status == 0) {
                                // Each plain insert goes at endX and raises every postponed
                                // currentPos by one.
                                batchingCallback.onInserted(endX, 1);
                                for (DiffCalculator.PostponedUpdate update : postponedUpdates) {
                                    update.currentPos++;
                                }
                            } else if (status == 4 || status == 8) {
                                int oldPos = updateOps.newItemStatuses[pos] >> 5;
                                // A move seen from the new side: the entry recorded under the old
                                // position supplies where the item currently sits, and the item is
                                // moved to endX.
                                batchingCallback.onMoved(
                                        DiffCalculator.Result.getPostponedItem(postponedUpdates, oldPos, true).currentPos, endX);
                                if (status == 4) {
                                    updateOps.callback.getChangePayload(oldPos, pos);
                                    batchingCallback.onChanged(endX, 1, null);
                                }
                            } else if (status == 16) {
                                // Records the insert side of a move. The removal side later finds
                                // it by new position pos and takes its currentPos, which starts at
                                // endX.
                                postponedUpdates.add(new DiffCalculator.PostponedUpdate(pos, endX, false));
                            } else {
                                throw new IllegalStateException(new StringBuilder("unknown flag for pos ").append(pos).append(" ")
                                        .append(Long.toBinaryString(status)).toString());
                            }
                        }
                    }
                }
                // Items on the diagonal stay in place. Only those with status 2 (content changed)
                // are reported, at their old position.
                for (int j = snakeSize - 1; j >= 0; j--) {
                    int pos = snake.x + j;
                    if ((updateOps.oldItemStatuses[pos] & 0x1f) == 2) {
                        updateOps.callback.getChangePayload(pos, snake.y + j);
                        batchingCallback.onChanged(pos, 1, null);
                    }
                }
                // The next, earlier snake is bounded by the start of this one.
                posOld = snake.x;
                posNew = snake.y;
            }

            // Delivers whatever the batching callback still holds once all snakes are processed.
            batchingCallback.flush();
        }

    };

    /**
     * Models in display order; add, addAll, clear2 and updateCallback keep states index for index
     * with this list.
     */
    public List<M> items = new ArrayList<>();
    public List<ItemState> states = new ArrayList<>();
    /**
     * The default comparison uses equals for both identity and content and gives no change
     * payload.
     */
    public ItemComparator<M> comparator =
            new ItemComparator<M>() {
                @Override
                public boolean areItemsTheSame(M o1, M o2) {
                    return o1.equals(o2);
                }

                @Override
                public boolean areContentsTheSame(M o1, M o2) {
                    return o1.equals(o2);
                }

                @Override
                public Object getChangePayload(M o1, M o2) {
                    return null;
                }
            };

    @Override
    public int getItemCount() {
        // A hidden section counts as empty, so a parent's position arithmetic skips over it.
        return hidden ? 0 : items.size();
    }

    /**
     * Appends the model and its state at the same index and reports one inserted position only
     * while visible.
     */
    public void add(M object) {
        int index = items.size();

        boolean visible = !hidden;
        //add to list
        items.add(index, object);
        states.add(index, new ItemState());

        if (visible) {
            onInserted(index, 1);
        }

    }

    /**
     * Appends the collection after the current items; with 3 items and a collection of 2, states
     * gain entries 3 and 4 and the insert (3, 2) is reported.
     */
    public boolean addAll(Collection<? extends M> collection) {
        int start = items.size();

        boolean visible = !hidden;

        // addAll returns false for an empty collection, so states are not touched and nothing is
        // reported.
        boolean result = items.addAll(start, collection);
        if (result) {

            for (int i = start; i < start + collection.size(); i++) {
                states.add(new ItemState());
            }

            if (visible) {
                onInserted(start, collection.size());
            }


        }

        return result;
    }


    /**
     * Empties both lists and reports every former position as removed in one range; an empty
     * section returns early and reports nothing.
     */
    public void clear2() {
        if (size() <= 0) {
            return;
        }

        // The count is read before clearing; afterwards items.size() is 0.
        int count = items.size();

        items.clear();
        states.clear();

        if (!hidden) {
            onRemoved(0, count);
        }

    }

    /**
     * Returns a copy, so edits to it do not reach the section or its observer.
     */
    public List<M> getItems() {
        return new ArrayList<>(items);
    }

    /**
     * Replaces the list with a copy of the argument, so later edits to the argument do not affect
     * the section. When visible, it diffs the previous contents against the new ones.
     */
    public void setItems(List<M> items) {
        // Both copies are taken before this.items is replaced, so the diff sees the old and the
        // new contents.
        List<M> oldItems = new ArrayList<>(this.items);
        List<M> newItems = new ArrayList<>(items);
        this.items = new ArrayList<>(items);

        if (!hidden) {

            differ.dispatch(updateCallback, oldItems, newItems);
        }

    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to size - 1; SectionGroup only routes
        // positions below this section's count.
        return items.get(position);
    }

    @Override
    public void bindItem(int position) {
        if (listener != null) {
            listener.onItemClick(position, items.get(position));
        }
    }

    public int size() {
        return items.size();
    }

    /**
     * For a grid, the flags come from the item's span index and row. For other managers, every
     * item gets both side edges, and the first and last items add the leading and trailing edges.
     */
    @Override
    public int getPositionFlags(int position, int absolutePosition, RecyclerView.LayoutManager lm) {
        // edge flags: 1 left, 2 top, 4 right, 8 bottom
        int flags = 0;

        if (lm instanceof GridLayoutManager) {
            GridLayoutManager g = (GridLayoutManager) lm;

            boolean reverse = isReversed(g);
            boolean isVertical = isVertical(g);

            int maxSpan = g.getSpanCount();
            ScheduleAdapter lookup = (ScheduleAdapter) g.getSpanSizeLookup();

            // adapter position of the section's first item
            int sectionStart = absolutePosition - position;

            // An item is first in its row when its span index is 0 and last when it ends exactly
            // at the span count; with span count 3, index 1 and size 2 make it last.
            int indexInRow = lookup.getSpanIndex(absolutePosition, maxSpan);

            int spanSize = lookup.getSpanSize(absolutePosition);

            final boolean isFirst = indexInRow == 0;
            final boolean isLast = indexInRow + spanSize == maxSpan;
            int currentRow = lookup.getSpanGroupIndex(absolutePosition, maxSpan);

            // Top when it is the section's first item, or when it lies within the first span-count
            // items, is not first in its row and shares its row with the section's first item.
            boolean isTop = position == 0
                    || (position <= maxSpan && !isFirst
                    && currentRow - lookup.getSpanGroupIndex(sectionStart, maxSpan) == 0);
            boolean isBottom = true;
            // The item can sit on the bottom row only if the spans left in its row can hold all
            // the section's remaining items. The loop then checks that none of them falls in a
            // later row; with span 3, index 0, size 1 and 2 items left, 2 >= 2 and both are
            // checked.
            if (maxSpan - indexInRow - spanSize >= getItemCount() - position - 1) {
                for (int i = absolutePosition + 1;
                     i < getItemCount() + sectionStart; i++) {
                    if (currentRow < lookup.getSpanGroupIndex(i, maxSpan)) {
                        isBottom = false;
                        break;
                    }
                }
            } else {
                isBottom = false;
            }

            // In a vertical grid, row placement maps to left and right edges; in a horizontal
            // grid, to top and bottom.
            if (isFirst) {
                flags |= isVertical ? 1 : 2;
            }

            if (isLast) {
                flags |= isVertical ? 4 : 8;
            }

            // Reverse layout swaps which edge counts as the leading one and which as the trailing
            // one.
            if (isTop) {
                if (isVertical) {
                    flags |= reverse ? 8 : 2;
                } else {
                    flags |= reverse ? 4 : 1;
                }
            }

            if (isBottom) {
                if (isVertical) {
                    flags |= reverse ? 2 : 8;
                } else {
                    flags |= reverse ? 1 : 4;
                }
            }
        } else {
            boolean reverse = isReversed(lm);
            boolean isVertical = isVertical(lm);
            // With reverse layout the last item is drawn first, so the first and last tests swap.
            final boolean isFirst = reverse ? getItemCount() - 1 == position : position == 0;
            final boolean isLast = reverse ? position == 0 : getItemCount() - 1 == position;

            if (isFirst) {
                flags |= isVertical ? 2 : 1;
            }

            if (isLast) {
                flags |= isVertical ? 8 : 4;
            }
            // Each item in a linear list touches both side edges: left and right when vertical,
            // top and bottom when horizontal.
            flags |= isVertical ? 1 : 2;
            flags |= isVertical ? 4 : 8;
        }

        return flags;

    }


    /**
     * Short name of {@link #setItems(List)}.
     */
    public void a(List<M> items) {
        setItems(items);
    }

    /**
     * Short name of {@link #addAll(Collection)}.
     */
    public boolean a(Collection<? extends M> collection) {
        return addAll(collection);
    }

    /**
     * Name of {@link #getItems()} under which the editor reads the intake times: a copy of the list.
     */
    public List<M> getData() {
        // Returns a copy through getItems.
        return getItems();
    }
}
