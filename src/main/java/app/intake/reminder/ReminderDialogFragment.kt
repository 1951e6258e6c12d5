/*
 * Shows one scheduled intake of a reminder in a dialog built on an AlertView layout, and reports
 * the user's choices back to the target fragment. newInstance packs the intake, the reminder and
 * the opening screen into arguments. onCreate unpacks them and builds a presenter scoped to that
 * screen. onViewCreated then asks the presenter for the title, time, unit image, description,
 * schedule and status mode, and the overriding display and mode methods write them into
 * alert_view. A confirmed deletion and a status change both reach the target fragment through
 * onActivityResult with request code 111, and the "action" extra tells them apart.
 */
package app.intake.reminder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.analytics.AnalyticsEvent
import app.intake.IntakeModel
import app.snooze.ActionDialogClickListener as ConfirmDeleteListener
import app.snooze.NoOpDialogClickListener as DismissListener
import app.util.createDescriptionLine
import app.util.safeShow
import ru.lorvatix.util.view.AlertView
import me.pills2.app.R
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import ru.lorvatix.ApptekaApplication
import ru.lorvatix.data.model.IntakeStatus
import ru.lorvatix.data.model.RecipeType
import ru.lorvatix.data.model.ReminderModel
import unnamed.ReminderClickListener

class ReminderDialogFragment : MvpAppCompatDialogFragment(), ReminderMvpView {
    interface ReminderCallback {
        fun onReminderId(reminderId: Long)
    }

    @JvmField var listener: ReminderCallback? = null
    lateinit var presenter: ReminderPresenter
    private lateinit var intake: IntakeModel
    lateinit var reminder: ReminderModel
    /**
     * Read from the "from_dialog" argument in onCreate and also passed to the component builder,
     * so the presenter and the alert handler share the same screen.
     */
    private lateinit var callDialogFrom: ScreenSource

    companion object {
        /**
         * These three keys must match the ones onCreate reads back.
         */
        fun newInstance(item: IntakeModel, reminder: ReminderModel, dialogFrom: ScreenSource): ReminderDialogFragment {
            val arguments = Bundle().apply {
                putSerializable("intake", item)
                putSerializable("reminder", reminder)
                putSerializable("from_dialog", dialogFrom)
            }
            return ReminderDialogFragment().apply { this.arguments = arguments }
        }

        /**
         * The screen that opened the dialog; the alert handler tags its analytics events with it.
         */
        @JvmStatic
        fun getCallDialogFrom(fragment: ReminderDialogFragment): ScreenSource = fragment.callDialogFrom
    }

    /**
     * Closes the dialog; allowStateLoss closes it even after the host saved its state.
     */
    fun closeDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, so its root layout parameters are not applied
        // against a container. The transparent window background leaves only the layout's own
        // drawing visible.
        val view = inflater.inflate(R.layout.item_alertview, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (arguments?.getSerializable("intake") as? IntakeModel).let {
            // An intake that is absent or is not an IntakeModel stops creation here, so the
            // fragment has to be built through newInstance.
            if (it == null) throw IllegalArgumentException("Wrong fragment arguments: intake = $it")
            intake = it
        }

        (arguments?.getSerializable("reminder") as? ReminderModel).let {
            if (it == null) throw IllegalArgumentException("Wrong fragment arguments: reminder = $it")
            reminder = it
        }

        // This value is cast directly, with no null check, and newInstance always supplies it.
        callDialogFrom = arguments?.getSerializable("from_dialog") as ScreenSource

        // The presenter is assigned only while an activity is attached. Because it is lateinit,
        // onViewCreated depends on this step having run.
        activity?.let {
            val component = ApptekaApplication.getComponent(it)
                    .reminderComponentBuilder()
                    .screenSource(callDialogFrom)
                    .build()
            presenter = component.obtainPresenter()
        }
        super.onCreate(savedInstanceState)

        // Applied in onCreate, before the dialog itself is created, so the no-title reminder theme
        // is in effect for it.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_Reminder)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each value is passed to the presenter rather than drawn directly here.
        presenter.displayDrugTitle(intake.name)
        presenter.displayAlarmTime(intake.time)
        // When the intake has no unit, this step is skipped and the layout keeps its default
        // image.
        intake.unit?.let { presenter.displayUnitImage(it.getDrawableResId()) }
        presenter.displayDescriptionLine(intake)
        // Weekday schedules show the chosen days. Every other recipe type gets an interval text on
        // the second description line instead.
        if (reminder.type_of_recipe == RecipeType.SPECIFIC_WEEK_DAYS) {
            presenter.displaySpecificWeekdays(reminder.days_of_week)
        } else {
            presenter.displayReminderIntervalInfo(reminder)
        }
        // Each listed status selects one AlertView state: on-time for taken, missed, or in-future.
        when (intake.status) {
            IntakeStatus.IN_FUTURE -> presenter.setFutureMode()
            IntakeStatus.TAKEN -> presenter.setTakenMode()
            IntakeStatus.MISSED -> presenter.setMissedMode()
        }
        // An intake without a task id keeps only the first action button. sendStatusResult puts
        // taskId into its result.
        if (intake.taskId == null) presenter.hideActionButtons()

        // The handler receives this fragment, through which getCallDialogFrom exposes the opening
        // screen.
        alert_view.bindItem(intake, ReminderAlertHandler(this))

        // Edit and delete share one listener class and differ by the first argument: 0 for edit, 1
        // for delete.
        alert_view.editButton.setOnClickListener(ReminderClickListener(0, this))
        alert_view.deleteButton.setOnClickListener(ReminderClickListener(1, this))
    }


    /**
     * For example, EVERY_DAY_WITH_INTERVAL with interval_hours 8 formats 8 into its string, and
     * INTERVAL uses interval_days instead. Any other type, SPECIFIC_WEEK_DAYS included, leaves the
     * line empty.
     */
    override fun displayReminderIntervalInfo(reminder: ReminderModel) {
        alert_view.setDescriptionLine2(
                when (reminder.type_of_recipe) {
                    RecipeType.EVERY_DAY ->
                        alert_view.context.getString(R.string.calendar_recipe_every_day)
                    RecipeType.EVERY_DAY_WITH_INTERVAL ->
                        alert_view.context.getString(R.string.calendar_recipe_every_day_with_interval, reminder.interval_hours)
                    RecipeType.INTERVAL ->
                        alert_view.context.getString(R.string.calendar_recipe_interval, reminder.interval_days)

                    else -> ""
                })


    }

    override fun displayDescriptionLine(intake: IntakeModel) {
        alert_view.setDescriptionLine1(alert_view.context.createDescriptionLine(intake))
    }

    /**
     * Sends action 2 with the intake's task id and the status value, under request code 111 and
     * RESULT_OK. Nothing is sent if no target fragment is set.
     */
    fun sendStatusResult(intake: IntakeModel, status: IntakeStatus) {
        val intent = Intent().apply {
            putExtra("action", 2)
            putExtra("task_id", intake.taskId)
            putExtra("status", status.value)
        }
        targetFragment?.onActivityResult(111, Activity.RESULT_OK, intent)
    }

    override fun displayUnitImage(unitImageRes: Int) {
        alert_view.setUnitImage(unitImageRes)

    }

    override fun displayAlarmTime(value: String) {
        alert_view.setAlarmTime(value)
    }

    override fun displayDrugTitle(value: String) {
        alert_view.setDrugTitle(value)
    }


    /**
     * Does nothing when no activity is attached. The result, the dismissal and the analytics event
     * happen only inside onDelete, which is handed to the positive button's listener.
     */
    override fun showDeleteConfirmationDialog() {
        activity?.let { activity ->
            val onDelete: () -> Unit = {
                val intent = Intent().apply {
                    // Action 1 marks a deletion and carries the reminder id, not the task id that
                    // status results use.
                    putExtra("action", 1)
                    putExtra("reminder_id", reminder.id)
                }
                targetFragment?.onActivityResult(111, Activity.RESULT_OK, intent)
                dismiss()
                presenter.trackSimpleEvent(AnalyticsEvent.FINAL_DELETE_REMINDER)
            }
            val message = activity.getString(R.string.calendar_delete_reminder_confirmation, intake.name)
            val alertDialog = AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(R.string.common_yes, ConfirmDeleteListener(activity, intake, onDelete))
                    .setNegativeButton(R.string.common_no, DismissListener.INSTANCE).create()

            alertDialog.safeShow(activity)
        }
    }

    override fun setTakenMode() {
        alert_view.showOnTimeState()
    }

    override fun setMissedMode() {
        alert_view.showMissedIntakeState()
    }

    override fun setFutureMode() {
        alert_view.showInFutureState()

    }

    override fun hideActionButtons() {
        // Called when the intake has no task id.
        alert_view.showOnlyFirstButton()
    }

    override fun displaySpecificWeekdays(days: List<String>) {

        // The selected days take the place of the second text line.
        alert_view.hideDescriptionLine2()
        alert_view.setSelectedWeekDays(days)

    }



    /**
     * The view is looked up on every access through requireView, so this works only while the view
     * exists and throws otherwise. The !! also fails if the layout has no view with this id.
     */
    private val alert_view: AlertView get() = requireView().findViewById<AlertView>(R.id.alert_view)!!
}
