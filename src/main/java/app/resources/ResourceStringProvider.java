/*
 * Resolves Android string resources through the stored context and formats them with the given
 * arguments; getString only forwards to formatString.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Arrays;

public final class ResourceStringProvider implements StringProvider {

    public String formatString(int resId, Object... formatArgs) {

        if (formatArgs == null) {
            Intrinsics.checkParameterIsNotNull(formatArgs, "formatArgs");
            throw null;
        }
        // Arrays.copyOf hands a copy of the arguments to Context.getString as its varargs array,
        // and Context.getString formats the resource with them. For example, a resource "%d left"
        // with argument 3 gives "3 left".
        String string = context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics
            .checkExpressionValueIsNotNull(string, "context.getString(id, *formatArgs)");
        return string;
    }

    public final Context context;

    public ResourceStringProvider(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        this.context = context;
    }


    /**
     * The name WaterReminderPresenter uses for formatString.
     */
    public String getString(int resId, Object... formatArgs) {
        return formatString(resId, formatArgs);
    }
}
