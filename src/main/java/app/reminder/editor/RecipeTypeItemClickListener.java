/*
 * Handles a pick in the recipe-type drop-down: writes the type's title into the field, stores it
 * as the fragment's selectedRecipeType and asks the fragment to rebuild its extra layout for that
 * type.
 */
package app.reminder.editor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.ids.ResourceIds;
import ru.lorvatix.data.model.RecipeType;

public final class RecipeTypeItemClickListener implements AdapterView.OnItemClickListener {
    public final ReminderEditorStep2Fragment fragment;

    public RecipeTypeItemClickListener(ReminderEditorStep2Fragment reminderEditorStep2Fragment) {
        this.fragment = reminderEditorStep2Fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item = adapterView.getItemAtPosition(position);
        // Items of any other type are ignored.
        if (item instanceof RecipeType) {
            AutoCompleteTextView textView = (AutoCompleteTextView) this.fragment.findViewCached(ResourceIds.type_of_recipe_textview);
            RecipeType recipeType = (RecipeType) item;
            textView.setText(ReminderEditorStep2Fragment.access$recipeTypeTitle(this.fragment, recipeType));
            this.fragment.selectedRecipeType = recipeType;
            // Runs after the field is set, so the layout follows the stored selection.
            this.fragment.updateExtraLayout(this.fragment.selectedRecipeType);
        }
    }
}
