/*
 * An array-backed adapter whose subclasses supply formatLabel; both the closed view and the
 * dropdown rows replace the default text with that label.
 */
package editor.intaketime

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

abstract class LabeledArrayAdapter<T:Any>(
        context: Context,
        resource: Int,
        private val values :Array<T>
):ArrayAdapter<T>(context, resource, values) {

    protected abstract fun formatLabel(context: Context, value: T): String?

    override fun getCount(): Int = values.size

    override fun getItem(position: Int): T = values[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base adapter inflates resource or reuses convertView, so the root must be a
        // TextView; a null label leaves that view empty.
        val textView = super.getView(position, convertView, parent) as TextView
        textView.text = formatLabel(context, values[position])
        return textView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = super.getDropDownView(position, convertView, parent) as TextView
        textView.text = formatLabel(context, values[position])
        return textView
    }
}
