/*
 * Builds an interval CounterView for the step-2 editor fragment and serves as the initializer of
 * its lazy properties. The type picks day or hour plural formatting, and each view gets a
 * generated id, the interval hint and a starting value of 1.
 */
package app.reminder.editor

import android.view.View
import me.pills2.app.R
import ru.lorvatix.util.view.CounterView

class CounterViewFactory(private val type: Int, private val fragment: ReminderEditorStep2Fragment) :
    Function0<CounterView> {
    /**
     * Any type other than TYPE_DAY or TYPE_HOUR throws a NullPointerException.
     */
    override fun invoke() = when (type) {
        TYPE_DAY -> CounterView(fragment.requireContext()).apply {
            valueFormatter = CounterView.PluralValueFormatter(context, R.plurals.day_plurals)
            id = View.generateViewId()
            hint = fragment.getString(R.string.reminder_editor_hint_interval)
            counterValue = 1
        }
        TYPE_HOUR -> CounterView(fragment.requireContext()).apply {
            valueFormatter = CounterView.PluralValueFormatter(context, R.plurals.hour_plurals)
            id = View.generateViewId()
            hint = fragment.getString(R.string.reminder_editor_hint_interval)
            counterValue = 1
        }
        else -> throw NullPointerException()
    }

    companion object {
        const val TYPE_DAY = 0
        const val TYPE_HOUR = 1
    }
}
