package app.backstack;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

public class FragmentState implements Parcelable {
    public final String fragmentClassName;
    public final Fragment.SavedState savedState;
    public final Bundle arguments;

    public FragmentState(String fragmentClassName, Fragment.SavedState savedState, Bundle arguments) {
        this.fragmentClassName = fragmentClassName;
        this.savedState = savedState;
        this.arguments = arguments;
    }

    /**
     * Captures the fragment's class name, its saved state from helper and its arguments, so the
     * fragment can be rebuilt later by instantiate.
     */
    public static FragmentState from(FragmentManager helper, Fragment fragment) {
        // fragment 类名
        String clazz = fragment.getClass().getName();
        // 获取 Fragment 的保存状态
        Fragment.SavedState fragmentState = helper.saveFragmentInstanceState(fragment);
        // 获取初始参数
        Bundle args = fragment.getArguments();
        return new FragmentState(clazz, fragmentState, args);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is name, arguments, kind tag, then the state payload. The Parcel constructor
        // must read it in exactly this order.
        dest.writeString(fragmentClassName);
        dest.writeBundle(arguments);
        // Kind tags: -1 means no state, 0 means an exact Fragment.f stored through its CREATOR, 1
        // means a subclass written with its class name.
        if (savedState == null) {
            dest.writeInt(-1);
        } else {
            //noinspection ConstantConditions
            if (savedState.getClass() == Fragment.SavedState.class) {
                // Only the exact class is written as a bare bundle. A subclass would lose its
                // extra fields this way, so subclasses take the parcelable path.
                dest.writeInt(0);
                savedState.writeToParcel(dest, flags);
            } else {
                dest.writeInt(1);
                dest.writeParcelable(savedState, flags);
            }
        }
    }

    private FragmentState(Parcel in) {
        ClassLoader clazz = FragmentState.class.getClassLoader();
        fragmentClassName = in.readString();
        // The class loader is passed so that Parcelable values inside the bundle can be resolved.
        arguments = in.readBundle(clazz);
        final int kind = in.readInt();
        switch (kind) {
            case -1:
                savedState = null;
                break;
            case 0:
                savedState = Fragment.SavedState.CREATOR.createFromParcel(in);
                break;
            case 1:
                savedState = in.readParcelable(clazz);
                break;
            default:
                // Any tag other than -1, 0 or 1 means the parcel layout does not match
                // writeToParcel.
                throw new IllegalStateException();
        }
    }

    public Fragment instantiate(Context context) {
        Fragment fragment = Fragment.instantiate(context, fragmentClassName, null);
        Fragment.SavedState fss = savedState;
        // A fresh instance is expected to have s_2 unset. Any other state is rejected instead of
        // being overwritten.
        if (fragment.isAdded()) {
            throw new IllegalStateException(
                    "Fragment already added");
        }
        // Only the bundle inside the saved state is carried over. Null state and a null bundle
        // both give null.
        fragment.setInitialSavedState(fss);

        fragment.setArguments(arguments);
        return fragment;
    }

    public static final Parcelable.Creator<FragmentState> CREATOR =
            new Parcelable.Creator() {
                @Override
                public Object createFromParcel(Parcel source) {
                    return new FragmentState(source);
                }

                @Override
                public Object[] newArray(int size) {
                    return new FragmentState[size];
                }
            };
}
