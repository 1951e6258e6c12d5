/*
 * Captures a fragment as its class name, a Fragment.f saved-state object and an arguments Bundle,
 * carries those through a Parcel, and builds a new fragment from them. writeToParcel tags the
 * saved state with -1, 0 or 1 so the Parcel constructor knows which of three layouts follows. The
 * order of fields written and read must stay the same on both sides.
 */
package app.backstack;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import u.l.a.j;

public class FragmentState implements Parcelable {
    public final String fragmentClassName;
    public final Fragment.f savedState;
    public final Bundle arguments;

    public FragmentState(String fragmentClassName, Fragment.f savedState, Bundle arguments) {
        this.fragmentClassName = fragmentClassName;
        this.savedState = savedState;
        this.arguments = arguments;
    }

    /**
     * Records the fragment's runtime class name, the result of helper.a for it, and its f_3
     * Bundle. The Bundle is stored as is, not copied.
     */
    public static FragmentState from(j helper, Fragment fragment) {
        // fragment 类名
        String clazz = fragment.getClass().getName();
        // 获取 Fragment 的保存状态
        Fragment.f fragmentState = helper.a(fragment);
        // 获取初始参数
        Bundle args = fragment.f_3;
        return new FragmentState(clazz, fragmentState, args);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fragmentClassName);
        dest.writeBundle(arguments);
        // Tag -1 means there is no saved state. Tag 0 is used only when the object's class is
        // exactly Fragment.f, and then only its Bundle field a is written. A subclass takes tag 1
        // and is written whole through writeParcelable, which also records its class name.
        if (savedState == null) {
            dest.writeInt(-1);
        } else {
            //noinspection ConstantConditions
            if (savedState.getClass() == Fragment.f.class) {
                dest.writeInt(0);
                dest.writeBundle(savedState.a);
            } else {
                dest.writeInt(1);
                dest.writeParcelable(savedState, flags);
            }
        }
    }

    private FragmentState(Parcel in) {
        // The class's own loader is used so that app-defined classes inside the Bundles and the
        // Parcelable can be resolved when read.
        ClassLoader clazz = FragmentState.class.getClassLoader();
        fragmentClassName = in.readString();
        arguments = in.readBundle(clazz);
        final int kind = in.readInt();
        switch (kind) {
            case -1:
                savedState = null;
                break;
            case 0:
                savedState = Fragment.f.CREATOR.createFromParcel(in);
                break;
            case 1:
                savedState = in.readParcelable(clazz);
                break;
            default:
                // Any other tag means the Parcel was not written by writeToParcel in this layout.
                throw new IllegalStateException();
        }
    }

    /**
     * Builds a fresh instance from the stored class name and throws if its s_2 is already set. It
     * then puts only the saved state's Bundle field into b_3 and passes the stored arguments to e.
     */
    public Fragment instantiate(Context context) {
        Fragment fragment = Fragment.a(context, fragmentClassName, null);
        Fragment.f fss = savedState;
        if (fragment.s_2 != null) {
            throw new IllegalStateException(
                    "Fragment already added");
        }
        // A null saved state and a saved state with a null Bundle both leave b_3 null.
        Bundle savedF = fss != null && fss.a != null ? fss.a : null;
        fragment.b_3 = savedF;
        fragment.e(arguments);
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
