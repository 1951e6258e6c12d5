/*
 * Reflection helpers that change an EditText's cursor drawable through private TextView and editor
 * fields. tintCursor reads the cursor resource id and loads that drawable. It then applies an
 * SRC_IN colour filter and stores the drawable as both entries of the editor's two-slot cursor
 * array. setCursorResource only writes a new resource id. A reflection failure, such as a field
 * missing on the running platform, is caught and logged under tag "a" instead of being thrown.
 */
package app.search.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

public class CursorUtils {
    // Replaces the editor's cursor drawables with a tinted copy via TextView's private fields.
    public static void tintCursor(EditText editText, int color) {
        try {
            Field textViewField = TextView.class.getDeclaredField("mCursorDrawableRes");
            textViewField.setAccessible(true);
            int drawableResId = textViewField.getInt(editText);

            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);

            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(editText.getContext(), drawableResId);
            // SRC_IN keeps the drawable's shape and alpha but replaces its colours with color.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // The same instance goes in both slots, so both cursor entries share the tint.
            Drawable[] drawables = new Drawable[2];
            drawables[0] = drawable;
            drawables[1] = drawable;

            // Looked up on the editor's runtime class; getDeclaredField finds only fields declared
            // on that exact class.
            Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            cursorDrawableField.set(editor, drawables);
        } catch (Exception ex) {
            Log.e("a", ex.getMessage(), ex);
        }
    }

    // Sets the cursor drawable resource via TextView's private field.
    public static void setCursorResource(EditText editText, int resourceId) {
        try {
            Field textViewField = TextView.class.getDeclaredField("mCursorDrawableRes");
            textViewField.setAccessible(true);
            textViewField.set(editText, resourceId);
        } catch (Exception ex) {
            Log.e("a", ex.getMessage(), ex);
        }
    }
}
