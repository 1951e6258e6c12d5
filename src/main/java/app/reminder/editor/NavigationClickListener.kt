/*
 * Handles the step-2 editor's two navigation clicks, chosen by type. Back closes the editor in
 * EDIT mode and otherwise defers to the activity's back handling. Add-intake acts only while the
 * add-intake hint is enabled, which setAddIntakeEnabled controls.
 */
package app.reminder.editor

import android.view.View
import android.widget.TextView
import app.util.navigator
import me.pills2.app.R

class NavigationClickListener(private val type: Int, private val fragment: ReminderEditorStep2Fragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            TYPE_BACK -> {
                if (fragment.editorMode == EditorMode.EDIT) {
                    fragment.navigator().closeReminderEditor()
                } else {
                    fragment.activity?.onBackPressed()
                }
            }
            TYPE_ADD_INTAKE -> {
                if ((fragment.findViewCached(R.id.add_intake_hint) as TextView).isEnabled) {
                    fragment.addIntakeTime()
                }
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        const val TYPE_BACK = 0
        const val TYPE_ADD_INTAKE = 1
    }
}
