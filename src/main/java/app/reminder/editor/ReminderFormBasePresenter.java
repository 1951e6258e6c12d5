/*
 * Defines what the reminder form's presenter must offer to its view. That covers saving the drug
 * draft, the unit and application-mode choices, and drug-name search through SearchFetcher.
 */
package app.reminder.editor;

import app.base.ui.BaseMvpPresenter;
import editor.intaketime.DrugSuggestAdapter;
import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugUnit;

public abstract class ReminderFormBasePresenter extends BaseMvpPresenter<ReminderFormView> implements DrugSuggestAdapter.SearchFetcher {

    public abstract void saveForm(DrugDraft form);

    public abstract DrugUnit[] getUnits();

    public abstract DrugApplicationMode[] getApplicationModes();
}
