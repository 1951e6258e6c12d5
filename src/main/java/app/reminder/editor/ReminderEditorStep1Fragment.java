/*
 * First step of the reminder editor: the user picks a drug name (typed with suggestions or filled
 * from the barcode scanner), a unit and an application mode, and the done button copies them into
 * a DrugDraft for the presenter's saveForm. onViewCreated relies on the presenter that onPreCreate
 * takes from the dependency component; it wires the adapters and listeners, seeds the stored
 * reminder's name from the arguments and asks the presenter's view state to display that reminder.
 * All view lookups go through an id-keyed cache that is emptied with the view. The camera
 * permission request and the scanner launch share request code 2.
 */
package app.reminder.editor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ResourceIds;
import app.analytics.AnalyticsEvent;
import app.core.contract.hook.ComponentProvider;
import app.di.component.ShelfFeature;
import app.usecase.ReminderManager;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.base.ui.BaseMvpActivity;
import app.base.ui.FragmentListener;
import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import editor.intaketime.DrugSuggestAdapter;
import app.util.AppExtensionsKt;
import me.pills2.app.R;
import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugModel;
import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.ui.barcode.BarcodeScannerActivity;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.util.view.ErrorView;

public final class ReminderEditorStep1Fragment
extends LoadingStateFragment
implements ReminderFormView,
FragmentListener {
    /**
     * Factory entry point; see newInstance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Id-to-view cache, created on first lookup and emptied by onDestroyView and initViews so a
     * recreated layout is searched afresh.
     */
    public HashMap _$_findViewCache;
    /**
     * Taken from the editor_mode argument in onViewCreated, CREATE when absent.
     */
    public EditorMode editorMode;
    /**
     * A single draft reused for the fragment's lifetime; each done press overwrites its three
     * fields before saveForm.
     */
    public DrugDraft form;
    /**
     * Set in onPreCreate and by EditorPresenterBinder; displayData, onViewCreated and the done
     * handler cast it to ReminderFormPresenter, so it must be that subclass at runtime.
     */
    public ReminderFormBasePresenter presenter;
    /**
     * Current drop-down choices: seeded by displayData, replaced by the item click listeners and
     * copied into form on done.
     */
    public DrugApplicationMode selectedModeApplication;
    public DrugUnit selectedUnit;

    public ReminderEditorStep1Fragment() {
        this.form = new DrugDraft();
    }

    /**
     * Static bridges through which adapters, listeners and anonymous handlers call the instance
     * helpers.
     */
    public static final void access$clearNameError(ReminderEditorStep1Fragment reminderEditorStep1Fragment) {
        reminderEditorStep1Fragment.clearNameErrorState();
    }

    public static final String access$modeDescriptionOf(ReminderEditorStep1Fragment reminderEditorStep1Fragment, DrugApplicationMode drugApplicationMode) {
        return reminderEditorStep1Fragment.getModeDescription(drugApplicationMode);
    }

    public static final String access$unitDescriptionOf(ReminderEditorStep1Fragment reminderEditorStep1Fragment, DrugUnit drugUnit) {
        return reminderEditorStep1Fragment.getUnitDescription(drugUnit);
    }

    /**
     * Turns the error state off and empties its text, the reverse of showNameError; runs on every
     * done press and after a successful scan so a stale error does not stay visible.
     */
    public final void clearNameErrorState() {
        TextInputLayout textInputLayout = (TextInputLayout)this.findViewCached(ResourceIds.editor_drug_name_inputlayout);
        textInputLayout.setErrorEnabled(false);
        textInputLayout = (TextInputLayout)this.findViewCached(ResourceIds.editor_drug_name_inputlayout);
        textInputLayout.setError("");
    }

    @Override
    public void showNameError() {
        TextInputLayout textInputLayout = (TextInputLayout)this.findViewCached(ResourceIds.editor_drug_name_inputlayout);
        textInputLayout.setErrorEnabled(true);
        textInputLayout = (TextInputLayout)this.findViewCached(ResourceIds.editor_drug_name_inputlayout);
        textInputLayout.setError(this.getString(R.string.reminder_editor_name_error));
    }

    /**
     * Label from the string resource the mode names; getString needs the fragment attached to a
     * context.
     */
    public final String getModeDescription(DrugApplicationMode drugApplicationMode) {
        return this.getString(drugApplicationMode.getDescriptionId());
    }

    public final String getUnitDescription(DrugUnit drugUnit) {
        return this.getString(drugUnit.getDescriptionId());
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The add title; in EDIT mode onViewCreated replaces the screen title with the edit one.
     */
    @Override
    public String getTitle() {
        return this.getString(R.string.reminder_editor_step1_title_add);
    }

    /**
     * Fills name, unit and mode from the reminder. A null unit or mode falls back to the first
     * entry of the presenter's units or applicationModes, so both selections end non-null; an
     * empty array would make first throw NoSuchElementException.
     */
    @Override
    public void displayData(ReminderModel reminderModel) {
        ((AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete)).setText(reminderModel.getName());
        DrugUnit unit = reminderModel.getUnit();
        if (unit == null) {
            unit = kotlin.collections.ArraysKt.first(((ReminderFormPresenter)this.presenter).units);
        }
        this.selectedUnit = unit;
        AutoCompleteTextView unitView = (AutoCompleteTextView)this.findViewCached(ResourceIds.drug_unit_textview);
        // The false flag sets the text without filtering, so the drop-down does not open.
        unitView.setText(this.getUnitDescription(this.selectedUnit), false);
        DrugApplicationMode mode = reminderModel.getMode_of_application();
        if (mode == null) {
            mode = kotlin.collections.ArraysKt.first(((ReminderFormPresenter)this.presenter).applicationModes);
        }
        this.selectedModeApplication = mode;
        AutoCompleteTextView modeView = (AutoCompleteTextView)this.findViewCached(ResourceIds.mode_application_textview);
        modeView.setText(this.getModeDescription(this.selectedModeApplication), false);
    }

    /**
     * Returns the cached view for id, or searches the root view once and stores the result.
     * Returns null without caching when the fragment has no view; a search that finds nothing
     * stores null, which the next call treats as a miss and searches again.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Hides the keyboard, then opens the next screen: in CREATE the editor for the current mode,
     * in EDIT the reminder editor for the given reminder, the only case that reads the argument.
     */
    @Override
    public void goToStep2(ReminderModel reminderModel) {
        AutoCompleteTextView nameView = (AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete);
        AppExtensionsKt.hideKeyboard(nameView);
        if (this.editorMode == EditorMode.CREATE) {
            MainActivity mainActivity = AppExtensionsKt.getMainActivity(this);
            mainActivity.openEditor(this.editorMode);
        } else {
            AppExtensionsKt.getMainActivity(this).openReminderEditor(reminderModel);
        }
    }

    /**
     * Hands the content layout, progress view and error view to LoadingState; all three come from
     * the cache, so they are null if the view is not created yet.
     */
    @Override
    public LoadingState createLoadingState() {
        ConstraintLayout constraintLayout = (ConstraintLayout)this.findViewCached(ResourceIds.editor_step1_content);
        View view = this.findViewCached(ResourceIds.progress_loading_content);
        ErrorView errorView = (ErrorView)this.findViewCached(ResourceIds.error_view);
        return new LoadingState(constraintLayout, view, errorView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 2 is the request code of the barcode scanner
        if (requestCode != 2) {
            return;
        }
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; a cancelled scan gives the keyboard
        // back to the name field after 100 ms, and any other result code does nothing.
        if (resultCode != -1) {
            if (resultCode == 0) {
                ((AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete)).postDelayed(new Runnable(){

                    @Override
                    public final void run() {
                        AutoCompleteTextView view = (AutoCompleteTextView)ReminderEditorStep1Fragment.this.findViewCached(ResourceIds.editor_drug_name_autocomplete);
                        AppExtensionsKt.showKeyboard(view);
                    }
                }, 100L);
            }
        } else {
            // A successful scan carries the drug as the serializable "drug" extra; a missing
            // intent, a missing extra or another type leaves the field untouched.
            Serializable serializableExtra;
            if (intent != null) {
                serializableExtra = intent.getSerializableExtra("drug");
            } else {
                serializableExtra = null;
            }
            DrugModel drugModel = serializableExtra instanceof DrugModel ? (DrugModel)serializableExtra : null;
            if (drugModel != null) {
                // Clears any name error, sets the scanned name without filtering, then hides the
                // keyboard and closes any suggestion list already open.
                this.clearNameErrorState();
                ((AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete)).setText(drugModel.getName(), false);
                AutoCompleteTextView nameView = (AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete);
                AppExtensionsKt.hideKeyboard(nameView);
                ((AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete)).dismissDropDown();
            }
        }
    }

    /**
     * When the incoming fragment is neither editor step and the activity's indexes for both step
     * classes add up to zero, the editor is treated as closed: the application's component is
     * reset and the keyboard is hidden.
     */
    @Override
    public void onFragmentReplaced(Fragment fragment) {
        MainActivity baseActivity = AppExtensionsKt.getMainActivity(this);
        String step1Name = ReminderEditorStep1Fragment.class.getName();
        int step1Index = baseActivity.getFragmentIndex(step1Name);
        MainActivity baseActivity2 = AppExtensionsKt.getMainActivity(this);
        String step2Name = ReminderEditorStep2Fragment.class.getName();
        int indexSum = baseActivity2.getFragmentIndex(step2Name) + step1Index;
        if (!(fragment instanceof ReminderEditorStep1Fragment) && !(fragment instanceof ReminderEditorStep2Fragment) && indexSum == 0) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ApptekaApplication.Companion companion = ApptekaApplication.companion;
                companion.getApplication(activity).resetComponent();
            }
            AutoCompleteTextView nameView = (AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete);
            AppExtensionsKt.hideKeyboard(nameView);
        }
    }

    /**
     * Takes a new presenter from the ShelfFeature component's provider; with no activity or no
     * component the field is left unchanged, and onViewCreated needs it set.
     */
    @Override
    public void onPreCreate() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ApptekaApplication.Companion companion = ApptekaApplication.companion;
            ComponentProvider componentProvider = companion.getApplication(activity).getComponentProvider();
            if (componentProvider != null) {
                this.presenter = ((ShelfFeature)componentProvider).reminderFormPresenterProvider.get();
            }
        }
    }

    /**
     * Answer to the camera request from the scan button. 0 is PackageManager.PERMISSION_GRANTED: a
     * grant starts the scanner with a notice text for a result under code 2; a denial or an empty
     * result array, as from an interrupted request, shows a short toast when a context is present.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2) {
            return;
        }
        if (grantResults.length != 0 && grantResults[0] == 0) {
            Intent intent = new Intent(this.getActivity(), BarcodeScannerActivity.class);
            intent.putExtra("notice_text", this.getString(R.string.drug_analogs_barcode_notice));
            this.startActivityForResult(intent, 2);
        } else {
            Context context = this.getContext();
            if (context != null) {
                Toast.makeText(context, R.string.barcode_permission_toast, 0).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_calendar_editor_step1, viewGroup, false);
        return view;
    }

    /**
     * Clears the cache after the view goes, so stale views are not returned for the next layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Mode argument: missing arguments, a missing value or a non-EditorMode value all give
        // CREATE.
        EditorMode defaultMode = EditorMode.CREATE;
        Bundle arguments = this.getArguments();
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("editor_mode");
        } else {
            serializable = null;
        }
        EditorMode mode = serializable instanceof EditorMode ? (EditorMode)serializable : null;
        this.editorMode = mode != null ? mode : defaultMode;
        if (this.editorMode == EditorMode.EDIT) {
            AppExtensionsKt.setTitle(this, R.string.reminder_editor_step1_title_edit);
        }
        AutoCompleteTextView nameView = (AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete);
        Context context = nameView.getContext();
        DrugSuggestAdapter drugNameAdapter = new DrugSuggestAdapter(context, this.presenter);
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete);
        // Suggestions start from the second typed character; the suggestion adapter is built on
        // the presenter, and the text watcher gets the same adapter.
        autoCompleteTextView.setThreshold(2);
        autoCompleteTextView.setAdapter(drugNameAdapter);
        autoCompleteTextView.setOnEditorActionListener(new DrugNameEditorActionListener(autoCompleteTextView));
        autoCompleteTextView.setOnItemClickListener(new DrugNameItemClickListener(autoCompleteTextView));
        autoCompleteTextView.addTextChangedListener(new Step1TextWatcher(this, drugNameAdapter));
        Context unitContext = this.requireContext();
        // Unit and mode drop-downs share the item_spinner_dropdown row and label their items
        // through this fragment's description helpers.
        DrugUnit[] units = this.presenter.getUnits();
        DrugUnitAdapter drugUnitAdapter = new DrugUnitAdapter(this, unitContext, R.layout.item_spinner_dropdown, units);
        ((AutoCompleteTextView)this.findViewCached(ResourceIds.drug_unit_textview)).setAdapter(drugUnitAdapter);
        ((AutoCompleteTextView)this.findViewCached(ResourceIds.drug_unit_textview)).setOnItemClickListener(new DrugUnitItemClickListener(this));
        Context modeContext = this.requireContext();
        DrugApplicationMode[] modes = this.presenter.getApplicationModes();
        DrugModeAdapter drugModeAdapter = new DrugModeAdapter(this, modeContext, R.layout.item_spinner_dropdown, modes);
        ((AutoCompleteTextView)this.findViewCached(ResourceIds.mode_application_textview)).setAdapter(drugModeAdapter);
        ((AutoCompleteTextView)this.findViewCached(ResourceIds.mode_application_textview)).setOnItemClickListener(new DrugModeItemClickListener(this));
        // With open_keyboard set, a DropDownRunnable for the name field is posted to run after 100
        // ms.
        Bundle keyboardArguments = this.getArguments();
        if (keyboardArguments != null && keyboardArguments.getBoolean("open_keyboard")) {
            AutoCompleteTextView focusView = (AutoCompleteTextView)this.findViewCached(ResourceIds.editor_drug_name_autocomplete);
            focusView.postDelayed(new DropDownRunnable(focusView), 100L);
        }
        // The scan button asks for the camera with request code 2; onRequestPermissionsResult then starts the scanner.
        this.findViewCached(R.id.editor_drug_scan_btn).setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View clickedView) {
                ReminderEditorStep1Fragment.this.requestPermissions(new String[]{"android.permission.CAMERA"}, 2);
            }
        });
        ((Button)this.findViewCached(ResourceIds.calendar_editor_step1_done_btn)).setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View clickedView) {
                // Clears the old error, copies the name text and both selections into the shared
                // draft, then calls saveForm; only in CREATE mode is the first-screen analytics
                // event logged.
                ReminderEditorStep1Fragment.access$clearNameError(ReminderEditorStep1Fragment.this);
                ReminderEditorStep1Fragment fragment = ReminderEditorStep1Fragment.this;
                DrugDraft form = fragment.form;
                AutoCompleteTextView nameView = (AutoCompleteTextView)fragment.findViewCached(ResourceIds.editor_drug_name_autocomplete);
                form.name = nameView.getText().toString();
                form.unit = fragment.selectedUnit;
                form.mode = fragment.selectedModeApplication;
                fragment.presenter.saveForm(fragment.form);
                if (ReminderEditorStep1Fragment.this.editorMode == EditorMode.CREATE) {
                    AnalyticsUseCase analyticsUseCase = ((ReminderFormPresenter)ReminderEditorStep1Fragment.this.presenter).analyticsUseCase;
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.ADD_REMINDER_ONE_SCREEN;
                    ((AnalyticsUseCaseImpl)analyticsUseCase).trackSimpleEvent(analyticsEvent);
                }
            }
        });
        ReminderFormBasePresenter namePresenter = this.presenter;
        Bundle nameArguments = this.getArguments();
        // Missing arguments give null, turned into "" below; a key stored as null, as newInstance
        // does when no name is passed, already yields the "" default.
        String drugName;
        if (nameArguments != null) {
            drugName = nameArguments.getString("drug_name", "");
        } else {
            drugName = null;
        }
        if (drugName == null) {
            drugName = "";
        }
        ReminderFormPresenter reminderFormPresenter = (ReminderFormPresenter)namePresenter;
        // Pre-fills only an unnamed reminder from a non-empty argument: name null and argument
        // "Ibuprofen" sets it, while an existing name or an empty argument leaves it as is.
        if (((ReminderManager)reminderFormPresenter.reminderEditorUseCase).reminder.getName() == null && drugName.length() > 0) {
            ((ReminderManager)reminderFormPresenter.reminderEditorUseCase).reminder.setName(drugName);
        }
        // Last, the view state is asked to display the use case's reminder, after any name
        // pre-fill above.
        ReminderFormPresenter displayPresenter = (ReminderFormPresenter)this.presenter;
        displayPresenter.viewState.displayData(((ReminderManager)displayPresenter.reminderEditorUseCase).reminder);
    }

    /**
     * The view cache is dropped together with the view.
     */
    @Override
    public void initViews() {
        _$_clearFindViewByIdCache();
    }

    /**
     * The unit's title, as the unit drop-down shows it (DrugUnitAdapter, DrugUnitItemClickListener).
     */
    public static final String unitDescriptionOf(ReminderEditorStep1Fragment fragment, DrugUnit drugUnit) {
        return fragment.getUnitDescription(drugUnit);
    }

    /**
     * The cached view lookup under the name the step's listeners use.
     */
    public View getCachedView(int id) {
        return findViewCached(id);
    }

    /**
     * Builds the fragment with its arguments.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Default-argument bridge: mask bit 2 replaces drugName with null and bit 4 replaces
         * openKeyboard with false; editorMode is always passed through. Mask 6 gives
         * newInstance(mode, null, false).
         */
        public static ReminderEditorStep1Fragment newInstance$default(Companion companion, EditorMode editorMode, String drugName, boolean openKeyboard, int mask) {
            return companion.newInstance(editorMode, (mask & 2) != 0 ? null : drugName, (mask & 4) != 0 ? false : openKeyboard);
        }

        /**
         * Writes the editor_mode, drug_name and open_keyboard keys that onViewCreated reads; a
         * null drugName is stored as is.
         */
        public final ReminderEditorStep1Fragment newInstance(EditorMode editorMode, String drugName, boolean openKeyboard) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("editor_mode", editorMode);
            bundle.putString("drug_name", drugName);
            bundle.putBoolean("open_keyboard", openKeyboard);
            ReminderEditorStep1Fragment fragment = new ReminderEditorStep1Fragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
