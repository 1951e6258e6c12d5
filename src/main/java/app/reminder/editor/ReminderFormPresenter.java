/*
 * Drives step one of the reminder form. saveForm checks the drug name and writes the name, unit
 * and mode into the reminder held by the ReminderManager, then moves the view to step two with
 * that reminder. The unit and application-mode arrays back the form's dropdowns. fetchItems
 * supplies drug-name hints by running the search use case synchronously.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.ReminderContract;
import app.usecase.ReminderManager;
import app.usecase.SearchUseCase;
import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.ReminderModel;

public final class ReminderFormPresenter extends ReminderFormBasePresenter {

    public final ReminderContract reminderEditorUseCase;

    public final SearchUseCase searchUseCase;

    public final AnalyticsUseCase analyticsUseCase;

    /**
     * Each array is built once and the same instance is returned on every get. A caller that
     * changes an element therefore changes what later callers see.
     */
    public DrugUnit[] units = DrugUnit.values();

    public DrugApplicationMode[] applicationModes = DrugApplicationMode.values();

    public ReminderFormPresenter(ReminderContract reminderEditorUseCase, SearchUseCase searchUseCase, AnalyticsUseCase analyticsUseCase) {
        super();
        if (reminderEditorUseCase == null) {
            Intrinsics.checkParameterIsNotNull(reminderEditorUseCase, "reminderEditorUseCase");
            throw null;
        } else if (searchUseCase == null) {
            Intrinsics.checkParameterIsNotNull(searchUseCase, "searchUseCase");
            throw null;
        } else if (analyticsUseCase != null) {
            this.reminderEditorUseCase = reminderEditorUseCase;
            this.searchUseCase = searchUseCase;
            this.analyticsUseCase = analyticsUseCase;
        } else {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }
    }

    /**
     * Only a zero-length name is refused. Otherwise the manager's current reminder is changed in
     * place rather than replaced, and that same object is passed to the view for step two.
     */
    @Override
    public void saveForm(DrugDraft form) {
        if (form == null) {
            Intrinsics.checkParameterIsNotNull(form, "form");
            throw null;
        }
        if (form.name.length() == 0) {
            view.showNameError();
        } else {
            // The cast throws for any ReminderContract that is not a ReminderManager.
            ReminderModel reminder = ((ReminderManager) reminderEditorUseCase).reminder;
            reminder.setName(form.name);
            reminder.setUnit(form.unit);
            reminder.setMode_of_application(form.mode);
            view.goToStep2(reminder);
        }
    }

    @Override
    public DrugUnit[] getUnits() {
        return units;
    }

    @Override
    public DrugApplicationMode[] getApplicationModes() {
        return applicationModes;
    }

    /**
     * The view state, under the name the editor's handlers use.
     */
    public ReminderFormView view = getViewState();

    /**
     * The drug-name hints of step one's name field (the server's hints for drugs); called by the
     * field's adapter off the main thread.
     */
    @Override
    public java.util.List<String> fetchItems(String query) {
        // blockingGet holds the calling thread until the search finishes and rethrows the search's
        // error to the caller.
        return ((app.usecase.SearchUseCaseImpl) searchUseCase).searchByText(query, app.content.repository.ContentType.DRUG).blockingGet();
    }
}
