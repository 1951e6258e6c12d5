/*
 * Array adapter for Gender items that labels each entry with the string resource stored on that
 * gender, resolved through the owning profile fragment.
 */
package app.home;

import android.content.Context;
import editor.intaketime.LabeledArrayAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTitleAdapter extends LabeledArrayAdapter {
    public final ProfileFragment owner;

    public ItemTitleAdapter(ProfileFragment profileFragment, Context context, int i, Object[] objArr) {
        super(context, i, objArr);
        this.owner = profileFragment;
    }

    @Override
    public String formatLabel(Context context, Object obj) {
        // The cast requires every item in the backing array to be a Gender; any other type throws
        // ClassCastException.
        Gender gender = (Gender) obj;
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        } else if (gender != null) {
            ProfileFragment profileFragment = this.owner;
            // The label comes from the fragment's getString, not from the passed context, which is
            // only checked for null.
            int i = gender.labelRes;
            String string = profileFragment.getString(i);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(item.stringResId)");
            return string;
        } else {
            Intrinsics.checkParameterIsNotNull(gender, "item");
            throw null;
        }
    }
}
