/*
 * A mutable holder for the schedule part of the reminder form, which
 * ReminderEditorPresenter2.navigate copies field by field into a ReminderModel.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.lorvatix.data.model.BuyLimitModel;
import ru.lorvatix.data.model.IntakeTimeModel;
import ru.lorvatix.data.model.RecipeType;
import ru.lorvatix.data.model.Schedule;

public final class ReminderFormData {

    public RecipeType recipeType;

    public Schedule schedule;

    public Integer period;

    public Integer intervalHours;

    public Integer intervalDays;

    public List<IntakeTimeModel> intakes;

    public BuyLimitModel whenToBuy;

    public List<String> daysOfWeek;

    /**
     * Both lists start empty rather than null, so navigate can loop over intakes without a null
     * check. The other fields stay null until they are set.
     */
    public ReminderFormData() {
        daysOfWeek = kotlin.collections.CollectionsKt.emptyList();
        intakes = kotlin.collections.CollectionsKt.emptyList();
    }

    public final RecipeType getRecipeType() {
        return recipeType;
    }

    /**
     * Refuses null, which keeps intakes non-null.
     */
    public final void setIntakes(List<IntakeTimeModel> intakes) {
        if (intakes != null) {
            this.intakes = intakes;
        } else {
            Intrinsics.checkParameterIsNotNull(intakes, "<set-?>");
            throw null;
        }
    }

}
