/*
 * Changes an EditText's cursor by writing private TextView and editor fields through reflection.
 * Each method catches any exception, logs it under tag a with its message, and returns normally
 * instead of failing the caller.
 */
package app.ui.cursor;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

public class EditTextCursor
{
	// Replaces the editor's cursor drawables with a tinted copy through hidden TextView fields.
	public static void setCursorColor(EditText editText, int color)
	{
		try
		{
			Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
			field.setAccessible(true);
			// The cursor resource id the view already has is read first, so the tint goes onto
			// that same cursor drawable rather than a new one.
			int cursorDrawableRes = field.getInt(editText);
			field = TextView.class.getDeclaredField("mEditor");
			field.setAccessible(true);
			Object editor = field.get(editText);
			Drawable drawable = androidx.core.content.ContextCompat.getDrawable(editText.getContext(), cursorDrawableRes);
			drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			// The one tinted instance fills both slots of the two-element array that is written
			// into the editor's mCursorDrawable.
			Drawable[] drawables = new Drawable[]{drawable, drawable};
			field = editor.getClass().getDeclaredField("mCursorDrawable");
			field.setAccessible(true);
			field.set(editor, drawables);
			return;
		}
		catch (Exception e)
		{
			Log.e("a", e.getMessage(), e);
		}
	}
	
	public static void setCursorDrawableRes(EditText editText, int drawableRes)
	{
		try
		{
			Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
			field.setAccessible(true);
			// This only replaces the stored resource id; nothing here fetches the drawable or
			// redraws the view.
			field.set(editText, Integer.valueOf(drawableRes));
			return;
		}
		catch (Exception e)
		{
			Log.e("a", e.getMessage(), e);
		}
	}
}
