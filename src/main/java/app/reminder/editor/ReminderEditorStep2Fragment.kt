/*
 * Runs the second reminder editor step: schedule and recipe-type dropdowns, a sectioned list of
 * intake times, and counters for an amount reminder. onPreCreate must set the presenter before
 * onViewCreated, which reads schedules, recipe types and the reminder from it. Picking a recipe
 * type calls updateExtraLayout. That resets the intake sections and swaps a day counter, an hour
 * counter or a weekday toggle group into the extra layout. Views are found through findViewCached,
 * whose cache is cleared on view destruction. The editor component is released when a reminder is
 * created, updated or deleted, or when navigation leaves both editor steps.
 */
package app.reminder.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.FragmentListener
import app.base.ui.LoadingState
import app.base.ui.LoadingStateFragment
import app.di.component.reminder.ReminderEditorComponentImpl
import app.usecase.ReminderManager as ReminderEditorInteractorImpl
import app.intake.IntakeModel
import editor.intaketime.IntakeTimeDelegate
import editor.intaketime.IntervalTimeDelegate
import app.sections.ItemSection
import app.sections.ListSection
import app.sections.SectionedAdapter
import app.util.disableUnderline
import app.util.getString
import app.util.gone
import app.util.navigator
import app.util.parseAsTime
import app.util.setTitle
import app.util.show
import app.util.toIntakeTime
import app.ui.paging.SwipeHelperCallback
import app.ui.paging.SwipeHelperBinder as SwitchHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup
import java.util.Calendar
import kotlin.math.roundToInt
import me.pills2.app.R
import ru.lorvatix.ApptekaApplication
import ru.lorvatix.data.model.DrugApplicationMode
import ru.lorvatix.data.model.DrugUnit
import ru.lorvatix.data.model.IntakeTimeIntervalModel
import ru.lorvatix.data.model.IntakeTimeModel
import ru.lorvatix.data.model.RecipeType
import ru.lorvatix.data.model.ReminderModel
import ru.lorvatix.data.model.Schedule
import ru.lorvatix.util.view.CounterView
import ru.lorvatix.util.view.ErrorView
import ru.lorvatix.util.view.UnitCounterView
import app.reminder.editor.ReminderEditorPresenter2 as ReminderEditorPresenterImpl
import app.reminder.editor.ReminderEditorView as ReminderEditorStep2View
import app.reminder.editor.CountReminderToggleListener as CountReminderCheckedListener
import app.reminder.editor.CountButtonClickHandler as RetryClickListener
import app.reminder.editor.RemoveReminderAtIndexAction as SwipeReorderCallbackListener
import app.reminder.editor.ToggleGroupListener as WeekDayCheckedListener
import unnamed.EditorSaveClickListener

class ReminderEditorStep2Fragment : LoadingStateFragment(), ReminderEditorStep2View, FragmentListener {
    /**
     * Assigned in onPreCreate only when the application returns an editor component; reading it
     * before that throws.
     */
    lateinit var presenter: ReminderEditorPresenter
    /**
     * Created on first lookup and cleared by initViews, which runs from onDestroyView, so views
     * from an old root aren't handed out.
     */
    private var viewCache: HashMap<Int, View?>? = null
    @JvmField val viewLifecycleHolder = ReminderFormData()
    /**
     * Built once by CounterViewFactory and reused, so the same view is re-parented each time its
     * recipe type is chosen.
     */
    val daysIntervalView: CounterView by lazy(CounterViewFactory(CounterViewFactory.TYPE_DAY, this))
    val hoursIntervalView: CounterView by lazy(CounterViewFactory(CounterViewFactory.TYPE_HOUR, this))
    /**
     * Maps each weekday toggle id to a day number, Monday 1 through Sunday 7; EDIT mode matches
     * parsed days_of_week values against these numbers.
     */
    @JvmField val weekDayIds = mapOf(
            R.id.calendar_editor_monday to 1,
            R.id.calendar_editor_tuesday to 2,
            R.id.calendar_editor_wednesday to 3,
            R.id.calendar_editor_thursday to 4,
            R.id.calendar_editor_friday to 5,
            R.id.calendar_editor_saturday to 6,
            R.id.calendar_editor_sunday to 7)
    /**
     * Set only when SPECIFIC_WEEK_DAYS inflates the toggle group; while null, hasCheckedWeekDays
     * returns false.
     */
    @JvmField var weekDaysToggleGroup: MultiSelectToggleGroup? = null
    private lateinit var intakeTimeAdapter: SectionedAdapter
    @JvmField val intakeTimeSection = ListSection<IntakeTimeModel>()
    /**
     * Holds at most one item, the single start time used by EVERY_DAY_WITH_INTERVAL.
     */
    @JvmField val intakeTimeIntervalSection = ItemSection<IntakeTimeIntervalModel>()
    /**
     * Set in onViewCreated to the first available entry, then overwritten from the reminder in
     * EDIT mode.
     */
    lateinit var selectedSchedule: Schedule
    lateinit var selectedRecipeType: RecipeType
    /**
     * Read from the editor_mode argument, with CREATE as the default when absent.
     */
    lateinit var editorMode: EditorMode

    /**
     * Always the add title; EDIT mode replaces it through setTitle in onViewCreated.
     */
    override fun getTitle() = getString(R.string.reminder_editor_step2_title_add)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view cache so a recreated view is searched afresh.
        initViews()
    }

    override fun onPreCreate() {
        // If the activity or the component is null, presenter stays unassigned.
        activity?.let { activity ->
            ApptekaApplication.from(activity).reminderEditorComponent()?.let {
                presenter = (it as ReminderEditorComponentImpl).presenterProvider.get()
            }
        }
    }

    override fun initViews() {
        viewCache?.clear()
    }

    // Looks views up in the fragment's root view and caches them by id
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // A cached null counts as missing, so an id absent from the layout is searched again on
        // every call.
        var view = viewCache!![id]
        if (view == null) {
            // Before the view exists or after it is gone, returns null without caching anything.
            val root = this.view ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * The scroll view, progress view and error view must all be in the layout; a missing one
     * throws on the cast or the !!.
     */
    override fun createLoadingState() =
        LoadingState(
            findViewCached(R.id.editor_step2_scrollview) as NestedScrollView,
            findViewCached(R.id.progress_loading_content)!!,
            findViewCached(R.id.error_view) as ErrorView
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_calendar_editor_step2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editorMode = arguments?.getSerializable("editor_mode") as? EditorMode ?: EditorMode.CREATE
        if (editorMode == EditorMode.EDIT) {
            // EDIT mode requires a serialized reminder and throws without one.
            val reminder = arguments?.getSerializable("reminder") as? ReminderModel
                ?: throw IllegalArgumentException("Reminder cannot be null")
            // Hand the reminder being edited over to the presenter's interactor
            ((presenter as ReminderEditorPresenterImpl).interactor as ReminderEditorInteractorImpl).reminder = reminder
            setTitle(R.string.reminder_editor_step2_title_edit)
        }
        (findViewCached(R.id.schedule_textview) as AutoCompleteTextView).run {
            val context = requireContext()
            val schedules = (presenter as ReminderEditorPresenterImpl).schedules
            val adapter = ScheduleAdapter(this@ReminderEditorStep2Fragment, context, R.layout.item_spinner_dropdown, schedules)
            setAdapter(adapter)
            (findViewCached(R.id.editor_step2_period_days) as CounterView).let {
                it.valueFormatter = CounterView.PluralValueFormatter(it.context, R.plurals.day_plurals)
            }
            setOnItemClickListener(ScheduleItemClickListener(this@ReminderEditorStep2Fragment))
            // first() throws if the presenter offers no schedules; the same holds for recipe types
            // below.
            selectedSchedule = schedules.first()
            setText(scheduleTitle(selectedSchedule), false)
            updatePeriodVisibility(selectedSchedule)
        }
        (findViewCached(R.id.type_of_recipe_textview) as AutoCompleteTextView).run {
            val context = requireContext()
            val recipeTypes = (presenter as ReminderEditorPresenterImpl).recipeTypes
            val adapter = RecipeTypeAdapter(this@ReminderEditorStep2Fragment, context, R.layout.item_spinner_dropdown, recipeTypes)
            setAdapter(adapter)
            setOnItemClickListener(RecipeTypeItemClickListener(this@ReminderEditorStep2Fragment))
            selectedRecipeType = recipeTypes.first()
            setText(recipeTypeTitle(selectedRecipeType), false)
            // updateExtraLayout also resets the intake sections and, for most types, adds a
            // default intake. EDIT mode therefore restores the reminder's own intakes only after
            // this call.
            updateExtraLayout(selectedRecipeType)
        }
        // The list section is added before the interval section, so intake times come ahead of the
        // interval item.
        intakeTimeAdapter = SectionedAdapter()
        intakeTimeAdapter.binders.addAll(listOf(IntakeTimeDelegate(), IntervalTimeDelegate()))
        intakeTimeAdapter.addSection(intakeTimeSection)
        intakeTimeAdapter.addSection(intakeTimeIntervalSection)
        (findViewCached(R.id.intake_times_rv) as RecyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = intakeTimeAdapter
        }
        // Swipe handling is attached only when a context is present. Swipes on the intake list are
        // reported to SwipeReorderCallbackListener with this fragment, using margins rounded from
        // dimension resources.
        context?.let {
            val marginTop = resources.getDimension(R.dimen.reminder_editor_swipe_margin_top).roundToInt()
            val marginBottom = resources.getDimension(R.dimen.reminder_editor_swipe_margin_bottom).roundToInt()
            ItemTouchHelper(SwipeHelperCallback(it, marginTop, marginBottom,
                    SwipeReorderCallbackListener(this))).attachToRecyclerView(findViewCached(R.id.intake_times_rv) as RecyclerView)
        }
        SwitchHelper.INSTANCE.applyTint(findViewCached(R.id.add_count_reminder_switch) as SwitchMaterial)
        (findViewCached(R.id.add_count_reminder_switch) as SwitchMaterial).setOnCheckedChangeListener(CountReminderCheckedListener(this))
        // Both counters take the reminder's unit and refresh the summary sentence on every change;
        // the call after them fills it once with the initial values.
        setupCounterView(findViewCached(R.id.count_reminder_total) as UnitCounterView)
        setupCounterView(findViewCached(R.id.count_reminder_remaining) as UnitCounterView)
        updateCountReminderText()

        findViewCached(R.id.editor_step2_clickable_area)!!.setOnClickListener(NavigationClickListener(NavigationClickListener.TYPE_BACK, this))
        findViewCached(R.id.editor_add_intake_layout)!!.setOnClickListener(NavigationClickListener(NavigationClickListener.TYPE_ADD_INTAKE, this))
        (findViewCached(R.id.add_intake_hint) as TextView).disableUnderline()
        // The int passed distinguishes the delete button (0) from the done button (1).
        findViewCached(R.id.editor_step2_delete_btn)!!.setOnClickListener(EditorSaveClickListener(0, this))
        findViewCached(R.id.editor_step2_done_btn)!!.setOnClickListener(EditorSaveClickListener(1, this))
        // Deleting makes sense only for an existing reminder, so CREATE mode hides the delete
        // button.
        if (editorMode == EditorMode.CREATE) {
            (findViewCached(R.id.editor_step2_delete_btn) as MaterialButton).gone()
        }
        (findViewCached(R.id.error_view) as ErrorView).setOnClickRetryAction(RetryClickListener(this))

        // The header shows the drug image, name and unit description. The application mode follows
        // after a comma unless it is DOES_NOT_MATTER.
        presenter.getReminder().run {
            unit?.let { (findViewCached(R.id.editor_step2_drug_image) as ImageView).setImageResource(it.drawableResId) }
            (findViewCached(R.id.editor_step2_drug_name) as TextView).text = name ?: ""
            val unitAndModeView = findViewCached(R.id.editor_step2_drug_unit_and_mode) as TextView
            val context = unitAndModeView.context
            unitAndModeView.text = context.getString(unit?.descriptionId).let {
                if (mode_of_application != DrugApplicationMode.DOES_NOT_MATTER) {
                    "$it, ${context.getString(mode_of_application, true)}"
                } else {
                    it
                }
            }
        }

        // EDIT mode overwrites the defaults chosen above with the reminder's values. A missing
        // schedule or recipe type falls back to the first entry.
        if (editorMode == EditorMode.EDIT) {
            presenter.getReminder().run {
                selectedSchedule = schedule ?: (presenter as ReminderEditorPresenterImpl).schedules.first()
                (findViewCached(R.id.schedule_textview) as AutoCompleteTextView).setText(scheduleTitle(selectedSchedule), false)
                updatePeriodVisibility(selectedSchedule)
                // updatePeriodVisibility resets the period to 1 for IN_PERIOD, so the stored
                // period is applied after it.
                period?.let { (findViewCached(R.id.editor_step2_period_days) as CounterView).counterValue = it.toInt() }
                selectedRecipeType = type_of_recipe ?: (presenter as ReminderEditorPresenterImpl).recipeTypes.first()
                (findViewCached(R.id.type_of_recipe_textview) as AutoCompleteTextView).setText(recipeTypeTitle(selectedRecipeType), false)
                updateExtraLayout(selectedRecipeType)
                // The interval counters are lazy, so reading them here creates them even when the
                // recipe type doesn't show them.
                interval_days?.let { daysIntervalView.counterValue = it.toInt() }
                interval_hours?.let { hoursIntervalView.counterValue = it.toInt() }

                // Intakes are restored only when the reminder has a recipe type; otherwise
                // whatever updateExtraLayout added stays.
                type_of_recipe?.let {
                    when (it) {
                        RecipeType.EVERY_DAY -> setIntakeTimes(intakes)
                        RecipeType.EVERY_DAY_WITH_INTERVAL -> {
                            // first() throws if an interval reminder has no intakes; only the
                            // first intake's time and dose are kept.
                            intakes.first().run {
                                intakeTimeIntervalSection.setItem(IntakeTimeIntervalModel(
                                    this.timeString, this.doseInUnits, drugUnit))
                            }
                        }
                        RecipeType.INTERVAL -> setIntakeTimes(intakes)
                        RecipeType.SPECIFIC_WEEK_DAYS -> {
                            setIntakeTimes(intakes)
                            // Non-numeric day strings are dropped, and each remaining number
                            // checks the toggle mapped to it; for example "3" checks the Wednesday
                            // toggle.
                            days_of_week.map { it.toIntOrNull() }.filterNotNull().forEach { day ->
                                weekDayIds.forEach {
                                    if (day == it.value) {
                                        weekDaysToggleGroup?.check(it.key)
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
                // A when_to_buy record turns the amount switch on and loads its values, with a
                // stored total of 0 shown as 1. Without a record the switch is turned off.
                when_to_buy?.let {
                    (findViewCached(R.id.add_count_reminder_switch) as SwitchCompat).isChecked = true
                    (findViewCached(R.id.count_reminder_total) as UnitCounterView).counterValue = (if (it.total != 0) it.total else 1).toFloat()
                    (findViewCached(R.id.count_reminder_remaining) as UnitCounterView).counterValue = it.remainingLimit.toFloat()
                    updateCountReminderText()
                } ?: run {
                    (findViewCached(R.id.add_count_reminder_switch) as SwitchCompat).isChecked = false
                }
            }
        } else {
            // By default for CREATE mode
            if (intakeTimeSection.size() == 0 && intakeTimeIntervalSection.item == null) {
                // Both sections are still empty only when updateExtraLayout had no case for the
                // chosen recipe type; an 8:00 intake is added then.
                addIntakeTime()
            }
        }
    }

    /**
     * Builds the amount-reminder sentence from both counters' text with units. It runs at setup,
     * on each counter change and after when_to_buy is loaded.
     */
    private fun updateCountReminderText() {
        val totalMedicine = (findViewCached(R.id.count_reminder_total) as UnitCounterView).counterTextWithUnit
        val remainingAmount = (findViewCached(R.id.count_reminder_remaining) as UnitCounterView).counterTextWithUnit
        (findViewCached(R.id.count_reminder_text) as TextView).text = getString(R.string.reminder_editor_count_reminder, totalMedicine, remainingAmount)
    }

    private fun setupCounterView(counterView: UnitCounterView) {
        // A reminder without a unit leaves the counter's unit unset.
        presenter.getReminder().unit?.let { counterView.setUnit(it) }
        counterView.setOnCounterValueChangedListener(object : UnitCounterView.OnCounterValueChangedListener {
            override fun onValueChanged(value: Float) {
                updateCountReminderText()
            }
        })
        counterView.setSameColor(R.color.textview_title)
        counterView.applyFont()
        counterView.setNumericInputType()
    }

    /**
     * IN_PERIOD resets the period counter to 1 and shows it, and CONSTANTLY hides it. Any other
     * schedule leaves the counter as it is.
     */
    fun updatePeriodVisibility(schedule: Schedule) {
        when (schedule) {
            Schedule.IN_PERIOD -> {
                (findViewCached(R.id.editor_step2_period_days) as CounterView).counterValue = 1
                (findViewCached(R.id.editor_step2_period_days) as CounterView).show()
            }
            Schedule.CONSTANTLY -> {
                (findViewCached(R.id.editor_step2_period_days) as CounterView).gone()
            }
            else -> {
            }
        }
    }

    /**
     * Resets both intake sections, re-enables done, then rebuilds the extra layout for the chosen
     * type. onRemoved(0, 1) is reported only when the interval section really held an item, so the
     * adapter hears only of a removal that took place.
     */
    fun updateExtraLayout(recipeType: RecipeType) {
        (findViewCached(R.id.recipe_type_extra_layout) as FrameLayout).removeAllViews()
        val hadIntervalItem = intakeTimeIntervalSection.item != null
        intakeTimeSection.clear2()
        intakeTimeIntervalSection.item = null
        intakeTimeIntervalSection.state = null
        if (hadIntervalItem) {
            intakeTimeIntervalSection.onRemoved(0, 1)
        }
        (findViewCached(R.id.editor_step2_done_btn) as MaterialButton).isEnabled = true
        when (recipeType) {
            RecipeType.EVERY_DAY -> {
                addIntakeTime()
                setAddIntakeEnabled(true)
            }
            // The shared lazy counter is detached from any earlier parent first, because Android
            // refuses to add a view that already has a parent.
            RecipeType.EVERY_DAY_WITH_INTERVAL -> {
                (hoursIntervalView.parent as? ViewGroup)?.removeView(hoursIntervalView)
                (findViewCached(R.id.recipe_type_extra_layout) as FrameLayout).addView(hoursIntervalView, 0)
                // A single 8:00 start with dose 1 stands in for the list, and adding further
                // intakes is disabled.
                intakeTimeIntervalSection.setItem(IntakeTimeIntervalModel("8:00", 1.0f, drugUnit))
                setAddIntakeEnabled(false)
            }
            RecipeType.INTERVAL -> {
                (daysIntervalView.parent as? ViewGroup)?.removeView(daysIntervalView)
                (findViewCached(R.id.recipe_type_extra_layout) as FrameLayout).addView(daysIntervalView, 0)
                addIntakeTime()
                setAddIntakeEnabled(true)
            }
            RecipeType.SPECIFIC_WEEK_DAYS -> {
                // A fresh toggle group is inflated on each selection, so no weekday is checked at
                // first and done starts disabled.
                val toggleGroup = LayoutInflater.from(context).inflate(R.layout.item_editor_weekday_select,
                    findViewCached(R.id.recipe_type_extra_layout) as FrameLayout, false)
                weekDaysToggleGroup = toggleGroup as MultiSelectToggleGroup
                (findViewCached(R.id.editor_step2_done_btn) as MaterialButton).isEnabled = hasCheckedWeekDays()
                weekDaysToggleGroup?.setOnCheckedChangeListener(WeekDayCheckedListener(this))
                (findViewCached(R.id.recipe_type_extra_layout) as FrameLayout).addView(weekDaysToggleGroup)
                addIntakeTime()
                setAddIntakeEnabled(true)
            }
            else -> {
            }
        }
        (findViewCached(R.id.recipe_type_extra_layout) as FrameLayout).show()
    }

    /**
     * False when no toggle group exists or none of its days is checked.
     */
    fun hasCheckedWeekDays() = weekDaysToggleGroup?.checkedIds?.isNotEmpty() ?: false

    /**
     * Appends an intake two hours after the last one, or at 8:00 for the first, with a dose of 1;
     * for example, after 21:00 the next is 23:00. After 23:00 the calendar wraps past midnight to
     * 1:00. Nothing is added once 10 intakes exist, and reaching 10 disables the add control.
     */
    fun addIntakeTime() {
        val sectionSize = intakeTimeSection.size()
        if (sectionSize < MAX_ALLOWED_INTAKES) {
            val lastElement = intakeTimeSection.items.lastOrNull()
            // Each new intake defaults to two hours after the last one
            val time = lastElement?.let { Calendar.getInstance().run {
                time = it.timeString.parseAsTime()
                add(Calendar.HOUR_OF_DAY, 2)
                this.time.toIntakeTime()
            } } ?: "8:00"
            // The boolean is false only for the first entry in the list.
            intakeTimeSection.add(IntakeTimeModel(time, 1.0f, drugUnit, sectionSize != 0))
            if (intakeTimeSection.size() == MAX_ALLOWED_INTAKES) {
                setAddIntakeEnabled(false)
            }
        }
    }

    /**
     * The hint's enabled state also gates NavigationClickListener's add-intake action.
     */
    fun setAddIntakeEnabled(isEnabled: Boolean) {
        (findViewCached(R.id.add_intake_hint) as TextView).isEnabled = isEnabled
        (findViewCached(R.id.add_intake_image) as ImageView).isEnabled = isEnabled
    }

    fun recipeTypeTitle(recipeType: RecipeType): String {
        return getString(recipeType.descriptionId)
    }

    fun scheduleTitle(schedule: Schedule): String {
        return getString(schedule.descriptionId)
    }

    override fun showLoading(isLoading: Boolean) {
        loadingState.showLoading(isLoading)
    }

    override fun onFragmentReplaced(newFragment: Fragment) {
        // Counts both editor steps on the back stack; the component is released only when the new
        // fragment is neither step and that count is zero.
        val stepCount = navigator().getFragmentsStackCount(ReminderEditorStep1Fragment::class.java.name)
        val backStackCount = navigator().getFragmentsStackCount(ReminderEditorStep2Fragment::class.java.name) + stepCount
        if (newFragment !is ReminderEditorStep1Fragment && newFragment !is ReminderEditorStep2Fragment &&
            backStackCount == 0) {
            releaseAppComponent()
        }
    }

    /**
     * Throws when the reminder has no unit, and every new intake model reads this value.
     */
    val drugUnit: DrugUnit
        get() = presenter.getReminder().unit
            ?: throw IllegalArgumentException("Unit cannot be null")

    override fun onReminderCreated() {
        // Each finishing callback releases the editor component before the navigator moves on.
        releaseAppComponent()
        navigator().onReminderCreated()
    }

    override fun onReminderUpdated() {
        releaseAppComponent()
        navigator().onReminderUpdated()
    }

    override fun onReminderDeleted() {
        releaseAppComponent()
        navigator().onReminderDeleted()
    }

    /**
     * Shows the count-limit warning through the loading-state error display.
     */
    override fun showLimitError() {
        val errorMessage = getString(R.string.reminder_editor_count_limit_warning)
        showError(errorMessage)
    }

    /**
     * Replaces the list with the given intakes in order, and only the first gets false as its
     * flag. The list isn't capped here; add is disabled once the count reaches 10.
     */
    fun setIntakeTimes(intakes: List<IntakeModel>) {
        intakeTimeSection.clear2()
        intakes.forEachIndexed { i, intake ->
            intakeTimeSection.add(IntakeTimeModel(intake.timeString, intake.doseInUnits, drugUnit, i != 0))
            if (intakeTimeSection.size() >= MAX_ALLOWED_INTAKES) {
                setAddIntakeEnabled(false)
            }
        }
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    fun releaseAppComponent() {
        activity?.let { ApptekaApplication.from(it).releaseReminderEditorComponent() }
    }

    companion object {
        private const val MAX_ALLOWED_INTAKES = 10

        /**
         * Static accessors through which the listeners and adapters in this package read the
         * fragment's mode and intake list.
         */
        @JvmStatic
        fun getEditorMode(fragment: ReminderEditorStep2Fragment): EditorMode = fragment.editorMode

        @JvmStatic
        fun getIntakeTimeSection(fragment: ReminderEditorStep2Fragment): ListSection<IntakeTimeModel> = fragment.intakeTimeSection

        // The names under which the dropdown adapters and listeners ask for the titles.
        @JvmStatic
        @JvmName("access\$recipeTypeTitle")
        fun recipeTypeTitleOf(fragment: ReminderEditorStep2Fragment, recipeType: RecipeType): String =
            fragment.recipeTypeTitle(recipeType)

        @JvmStatic
        @JvmName("access\$scheduleTitle")
        fun scheduleTitleOf(fragment: ReminderEditorStep2Fragment, schedule: Schedule): String =
            fragment.scheduleTitle(schedule)

        /**
         * Packs the mode and, if given, the reminder into the arguments that onViewCreated reads
         * back; EDIT mode needs a non-null reminder or onViewCreated throws.
         */
        fun newInstance(mode: EditorMode, reminder: ReminderModel?): ReminderEditorStep2Fragment {
            val fragment = ReminderEditorStep2Fragment()
            val arguments = Bundle().apply {
                putSerializable("editor_mode", mode)
                reminder?.let { putSerializable("reminder", reminder) }
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}

/**
 * Private aliases let this file reach the presenter's use case as interactor, and an intake's time
 * and count as timeString and doseInUnits.
 */
private val ReminderEditorPresenterImpl.interactor get() = reminderEditorUseCase

private val IntakeModel.timeString get() = time

private val IntakeModel.doseInUnits get() = count
