/*
 * Drop-down adapter for the recipe-type field; each label is the type's title fetched through the
 * owning step-two fragment, the same text RecipeTypeItemClickListener writes on a pick.
 */
package app.reminder.editor;

import android.content.Context;

import editor.intaketime.LabeledArrayAdapter;
import ru.lorvatix.data.model.RecipeType;

public final class RecipeTypeAdapter extends LabeledArrayAdapter {
    public final ReminderEditorStep2Fragment owner;

    public RecipeTypeAdapter(ReminderEditorStep2Fragment reminderEditorStep2Fragment, Context context, int resource, Object[] objectArray) {
        super(context, resource, objectArray);
        this.owner = reminderEditorStep2Fragment;
    }

    /**
     * Assumes every item is a RecipeType.
     */
    @Override
    public String formatLabel(Context context, Object object) {
        RecipeType recipeType = (RecipeType) object;
        return ReminderEditorStep2Fragment.access$recipeTypeTitle(this.owner, recipeType);
    }
}
