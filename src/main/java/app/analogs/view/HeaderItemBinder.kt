/*
 * Binds RetryAction items to a no-results footer row. matches selects the items, createViewHolder
 * inflates the footer layout, and bindViewHolder wires the row's connect-us button to an
 * ActionClickListener built from the bound item.
 */
package app.analogs.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.analogs.model.RetryAction
import app.ids.ResourceIds
import app.sections.BinderViewHolder
import app.sections.ItemBinder
import app.util.setSafeClickListener

import me.pills2.app.R

import ru.lorvatix.util.view.RoundTextView

class HeaderItemBinder : ItemBinder<RetryAction, HeaderItemBinder.NoResultsViewHolder>() {
	
	override fun matches(item: Any): Boolean {
		return item is RetryAction
	}
	
	override fun createViewHolder(parent: ViewGroup) =
			inflate2(parent, R.layout.item_analog_footer_no_results)
					.let(::NoResultsViewHolder)
	
	override fun bindViewHolder(holder: NoResultsViewHolder, item: RetryAction) {
		(holder as NoResultsViewHolder)
		(item as RetryAction)
		
		holder.connectUsButton.setSafeClickListener { ActionClickListener(item).invoke(it) }
	}
	
	class NoResultsViewHolder(itemView: View) : BinderViewHolder<RetryAction>(itemView) {
		/**
		 * The button is found inside the connect_us_layout container rather than directly under
		 * itemView, and is then read as a TextView.
		 */
		val connectUsButton =
				itemView.findViewById<View>(ResourceIds.connect_us_layout).findViewById<RoundTextView>(ResourceIds.connect_us_button) as TextView
	}
	
}
