/*
 * Pairs an integer id with a stack of fragment records, and can write itself to a Parcel and be
 * rebuilt from one. pop returns null on an empty stack instead of letting Stack throw
 * EmptyStackException, so callers must check for null.
 */
package app.backstack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Stack;

/**
 * 栈记录
 */
public class BackStackState implements Parcelable {

    public final Stack<FragmentState> stack = new Stack<>();

    public final int backStackId;

    public BackStackState(int id) {
        backStackId = id;
    }

    public void push(FragmentState record) {
        stack.push(record);
    }

    public Stack<FragmentState> getStack() {
        return stack;
    }

    public FragmentState pop() {
        return isEmpty() ? null : stack.pop();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the size, and the Parcel constructor reads them in that same
        // order.
        dest.writeInt(backStackId);
        final int size = stack.size();
        dest.writeInt(size);
        // Stack.get(0) is the bottom, so records are written from bottom to top.
        for (int i = 0; i < size; i++) {
            stack.get(i).writeToParcel(dest, flags);
        }
    }

    public boolean isEmpty() {
        return stack.empty();
    }

    private BackStackState(Parcel in) {
        backStackId = in.readInt();
        final int count = in.readInt();
        // Pushing records in the order they are read restores the same stack. Example: a stack
        // written as [X, Y] comes back with Y on top again.
        for (int i = 0; i < count; i++) {
            stack.push(FragmentState.CREATOR.createFromParcel(in));
        }
    }

    public static final Parcelable.Creator<BackStackState> CREATOR =
            new Parcelable.Creator() {
                @Override
                public Object createFromParcel(Parcel source) {
                    return new BackStackState(source);
                }

                @Override
                public Object[] newArray(int size) {
                    return new BackStackState[size];
                }
            };

}
