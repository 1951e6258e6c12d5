/*
 * Holds the name, unit and mode the done button passes to saveForm.
 */
package app.reminder.editor;

import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugUnit;

public final class DrugDraft {
    public DrugApplicationMode mode;
    public String name = "";
    public DrugUnit unit;
}
