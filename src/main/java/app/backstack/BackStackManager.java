/*
 * Keeps an ordered list of back stack states in which index 0 is the top. Callers can look a state
 * up by id, move it to the top, or pop a fragment record from it. A state whose stack is empty
 * after a pop is dropped from the list. StateList writes a list of states to a Parcel as a count
 * followed by each state, and reads them back in that order.
 */
package app.backstack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BackStackManager {
    /**
     * LinkedList.push inserts at index 0, so the first element is the state most recently moved to
     * the top.
     */
    public final LinkedList<BackStackState> backStack = new LinkedList<>();

    /**
     * The pop returns null for an already empty state. That state then also counts as empty, so it
     * is removed from the list all the same.
     */
    public FragmentState popRecord(BackStackState state) {
        FragmentState record = state.pop();
        if (state.isEmpty()) {
            // Stack is empty, no future pops so remove the whole stack
            backStack.remove(state);
        }
        return record;
    }

    /**
     * Scans linearly and returns the position of the first state with a matching id, or -1.
     * Nothing here prevents duplicate ids, so a later duplicate is never found.
     */
    public int indexOfId(int backStateId) {
        for (int i = 0, size= backStack.size(); i < size; i++) {
            final BackStackState entry = backStack.get(i);
            if (entry.backStackId == backStateId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: with the list [A, B, C] and B's id, the list becomes [B, A, C] and B is returned.
     * An id already at index 0 leaves the list unchanged, and an unknown id returns null without
     * changing anything.
     */
    public BackStackState moveToTop(int backStateId) {
        int indexOfState = indexOfId(backStateId);
        if (indexOfState == -1) {
            return null;
        }
        BackStackState state = backStack.get(indexOfState);

        // If the Entry State isn't at the top of the stack, remove it
        // from its current location and push it to the top.
        if (indexOfState != 0) {
            backStack.remove(indexOfState);
            backStack.push(state);
        }
        return state;
    }

    public BackStackState findState(int backStateId) {
        int indexOfState = indexOfId(backStateId);
        if (indexOfState == -1) {
            return null;
        }
        return backStack.get(indexOfState);
    }
    /**
     * Parcelable list of back stack states.
     */
    public static class StateList  implements Parcelable {
        public final List<BackStackState> states;

        public StateList(List<BackStackState> states) {
            this.states = states;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            final int count = states.size();
            // The count goes first so the Parcel constructor knows how many states to read. Each
            // state then writes its own fields in turn.
            dest.writeInt(count);
            for (int i = 0; i < count; i++) {
                states.get(i).writeToParcel(dest, flags);
            }
        }

        private StateList(Parcel in) {
            // This must read exactly the layout that writeToParcel produces. If the count
            // disagreed with the entries, all later Parcel data would be read at the wrong
            // offsets.
            final int count = in.readInt();
            states = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                states.add(BackStackState.CREATOR.createFromParcel(in));
            }
        }

        public static final Parcelable.Creator<StateList> CREATOR =
                new Parcelable.Creator() {
                    @Override
                    public Object createFromParcel(Parcel source) {
                        return new StateList(source);
                    }

                    @Override
                    public Object[] newArray(int size) {
                        return new StateList[size];
                    }
                };
    }
}
